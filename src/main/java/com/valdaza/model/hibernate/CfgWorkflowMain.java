/*
 * Maps CFG_WORKFLOW_MAIN through getter annotations; each row pairs an apply type code with a
 * version number under an IDENTITY key the database assigns on insert.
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
 * Workflow definition of an apply type.
 */
@Entity
@Table(name = "CFG_WORKFLOW_MAIN")
public class CfgWorkflowMain implements Serializable {

  private Long id;
  private String applyTypeCode;
  private Long version;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Column(name = "APPLY_TYPE_CODE")
  public String getApplyTypeCode() {
    return applyTypeCode;
  }

  public void setApplyTypeCode(String applyTypeCode) {
    this.applyTypeCode = applyTypeCode;
  }

  @Column(name = "VERSION")
  public Long getVersion() {
    return version;
  }

  public void setVersion(Long version) {
    this.version = version;
  }
}
