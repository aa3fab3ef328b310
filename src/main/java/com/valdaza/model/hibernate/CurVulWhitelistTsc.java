/*
 * Maps CUR_VUL_WHITELIST_TSC with only its generated ID column. @Id on the getter gives property
 * access.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Whitelist entry of a vulnerability.
 */
@Entity
@Table(name = "CUR_VUL_WHITELIST_TSC")
public class CurVulWhitelistTsc implements Serializable {

  private Long id;

  /**
   * IDENTITY: the key stays null until Hibernate inserts the row and reads the database value
   * back.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
