/*
 * Maps one status transition of a vulnerability: the action that moved it from the original status
 * code to the new one, the employee who processed it, and who created the row and when. Because
 * @Id is on a getter, every column is mapped through the accessors, so a new column needs its
 * annotation on the getter too. Status and action codes are plain strings.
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
 * Status change history entry of a vulnerability.
 */
@Entity
@Table(name = "CUR_VUL_HISTORY_STATUS")
public class CurVulHistoryStatus implements Serializable {

  private Long id;
  private Long vulId;
  /**
   * Processing employee ID; RescanJobTest expects the ID of the user who scheduled a rescan here
   * on its RESCAN_START row.
   */
  private String procEmpId;
  private String actionCode;
  /**
   * Original and new status codes form a pair, e.g. VUL_STATUS_RESCANING to
   * VUL_STATUS_AWAIT_RESCAN for the RESCAN_ERROR row that RescanJobTest checks.
   */
  private String oriVulStatusCode;
  private String newVulStatusCode;
  private Date createDate;
  private String createUser;

  /**
   * The database assigns the key on insert, so id is null until the entity is persisted.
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

  @Column(name = "PROC_EMP_ID")
  public String getProcEmpId() {
    return procEmpId;
  }

  public void setProcEmpId(String procEmpId) {
    this.procEmpId = procEmpId;
  }

  @Column(name = "ACTION_CODE")
  public String getActionCode() {
    return actionCode;
  }

  public void setActionCode(String actionCode) {
    this.actionCode = actionCode;
  }

  @Column(name = "ORI_VUL_STATUS_CODE")
  public String getOriVulStatusCode() {
    return oriVulStatusCode;
  }

  public void setOriVulStatusCode(String oriVulStatusCode) {
    this.oriVulStatusCode = oriVulStatusCode;
  }

  @Column(name = "NEW_VUL_STATUS_CODE")
  public String getNewVulStatusCode() {
    return newVulStatusCode;
  }

  public void setNewVulStatusCode(String newVulStatusCode) {
    this.newVulStatusCode = newVulStatusCode;
  }

  @Column(name = "CREATE_DATE")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  @Column(name = "CREATE_USER")
  public String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }
}
