/*
 * Maps a remark row to its database-generated ID and the ID of the vulnerability it belongs to.
 * The JPA annotations sit on the getters, so Hibernate reads and writes the row through these
 * accessors rather than the fields.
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
 * Process remark recorded against a vulnerability.
 */
@Entity
@Table(name = "CUR_VUL_HISTORY_PROC_REMARK")
public class CurVulHistoryProcRemark implements Serializable {

  private Long id;
  private Long vulId;

  /**
   * IDENTITY leaves id null on a new instance until the insert returns the key the database
   * assigned.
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

  @Column(name = "VUL_ID")
  public Long getVulId() {
    return vulId;
  }

  public void setVulId(Long vulId) {
    this.vulId = vulId;
  }
}
