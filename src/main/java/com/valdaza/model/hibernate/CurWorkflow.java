/*
 * Maps one approval step: its status code, the value of its real approval target, and the ID of
 * the main workflow record it belongs to. Property access applies because @Id is on the getter.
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
 * One approval step of a workflow.
 */
@Entity
@Table(name = "CUR_WORKFLOW")
public class CurWorkflow implements Serializable {

  private Long id;
  /**
   * Holds the main record's key as a plain Long rather than an entity association, so loading a
   * step never loads or joins CurWorkflowMain.
   */
  private Long workflowMainId;
  private String statusCode;
  /**
   * A free-form string column; nothing in this mapping limits its format.
   */
  private String realApproveTargetValue;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Column(name = "WORKFLOW_MAIN_ID")
  public Long getWorkflowMainId() {
    return workflowMainId;
  }

  public void setWorkflowMainId(Long workflowMainId) {
    this.workflowMainId = workflowMainId;
  }

  @Column(name = "STATUS_CODE")
  public String getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  @Column(name = "REAL_APPROVE_TARGET_VALUE")
  public String getRealApproveTargetValue() {
    return realApproveTargetValue;
  }

  public void setRealApproveTargetValue(String realApproveTargetValue) {
    this.realApproveTargetValue = realApproveTargetValue;
  }
}
