/*
 * Minimal entity with a database-generated Integer key mapped to TEST_HIBERNATE. Property access
 * follows from @Id on the getter.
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
 * Example entity of the Hibernate example DAO.
 */
@Entity
@Table(name = "TEST_HIBERNATE")
public class TestHibernate implements Serializable {

  private Integer id;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }
}
