/*
 * Maps an expiry record that ties a vulnerability ID to the time the record was created. The
 * annotations on the getters make Hibernate use property access.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Workflow expiry record of a vulnerability.
 */
@Entity
@Table(name = "CUR_VUL_WORKFLOW_EXPIRE")
public class CurVulWorkflowExpire implements Serializable {

  private Long id;
  private Long vulId;
  private Date createDate;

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

  /**
   * Stored as java.util.Date, so the value carries both date and time of day.
   */
  @Column(name = "CREATE_DATE")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }
}
