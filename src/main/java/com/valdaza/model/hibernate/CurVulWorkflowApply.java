/*
 * Maps one row of CUR_VUL_WORKFLOW_APPLY to a JPA entity that uses property access, since every
 * mapping annotation sits on a getter and Hibernate reads and writes each column through the
 * matching getter and setter. A row holds a vulnerability id, an apply type code, an applicant
 * employee id and a workflow main id as plain values rather than entity relations, together with
 * ORI_/NEW_ value pairs in four types and four audit columns. Nothing here validates or fills any
 * value; callers set everything except the generated id.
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
 * 当前版本弱点工作流申请单资料
 */
@Entity
@Table(name = "CUR_VUL_WORKFLOW_APPLY")
public class CurVulWorkflowApply implements Serializable {

  /**
   * Key generated by the database, so it stays null on a new object until the row is inserted.
   */
  private Long id;
  /**
   * References to other records are kept as raw ids, so loading or saving this entity never joins,
   * fetches or cascades to them.
   */
  private Long vulId;
  private String applyTypeCode;
  private String applyEmpId;
  private Long workflowMainId;

  /**
   * ORI_/NEW_ pairs, one pair per value type; the mapping sets no rule on which pairs are filled,
   * so any, several or none may be non-null.
   */
  private String oriCodeString;
  private String newCodeString;
  private Date oriCodeDate;
  private Date newCodeDate;
  private Long oriCodeInt;
  private Long newCodeInt;
  private Boolean oriCodeBoolean;
  private Boolean newCodeBoolean;
  private String description;

  /**
   * Audit columns; this class never fills them, so callers must set them before saving.
   */
  private Date createDate;
  private String createUser;
  private Date updateDate;
  private String updateUser;


  /**
   * IDENTITY makes the database assign the key on insert, so Hibernate runs the INSERT as soon as
   * the entity is persisted in order to read back the generated value.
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

  @Column(name = "APPLY_TYPE_CODE")
  public String getApplyTypeCode() {
    return applyTypeCode;
  }

  public void setApplyTypeCode(String applyTypeCode) {
    this.applyTypeCode = applyTypeCode;
  }

  @Column(name = "APPLY_EMP_ID")
  public String getApplyEmpId() {
    return applyEmpId;
  }

  public void setApplyEmpId(String applyEmpId) {
    this.applyEmpId = applyEmpId;
  }

  @Column(name = "WORKFLOW_MAIN_ID")
  public Long getWorkflowMainId() {
    return workflowMainId;
  }

  public void setWorkflowMainId(Long workflowMainId) {
    this.workflowMainId = workflowMainId;
  }

  @Column(name = "ORI_CODE_STRING")
  public String getOriCodeString() {
    return oriCodeString;
  }

  public void setOriCodeString(String oriCodeString) {
    this.oriCodeString = oriCodeString;
  }

  @Column(name = "NEW_CODE_STRING")
  public String getNewCodeString() {
    return newCodeString;
  }

  public void setNewCodeString(String newCodeString) {
    this.newCodeString = newCodeString;
  }

  @Column(name = "ORI_CODE_DATE")
  public Date getOriCodeDate() {
    return oriCodeDate;
  }

  public void setOriCodeDate(Date oriCodeDate) {
    this.oriCodeDate = oriCodeDate;
  }

  @Column(name = "NEW_CODE_DATE")
  public Date getNewCodeDate() {
    return newCodeDate;
  }

  public void setNewCodeDate(Date newCodeDate) {
    this.newCodeDate = newCodeDate;
  }


  /**
   * Although the column names end in INT, these properties hold Long values.
   */
  @Column(name = "ORI_CODE_INT")
  public Long getOriCodeInt() {
    return oriCodeInt;
  }

  public void setOriCodeInt(Long oriCodeInt) {
    this.oriCodeInt = oriCodeInt;
  }

  @Column(name = "NEW_CODE_INT")
  public Long getNewCodeInt() {
    return newCodeInt;
  }

  public void setNewCodeInt(Long newCodeInt) {
    this.newCodeInt = newCodeInt;
  }

  /**
   * Boolean wrappers let these columns hold null, which stays distinct from false.
   */
  @Column(name = "ORI_CODE_BOOLEAN")
  public Boolean getOriCodeBoolean() {
    return oriCodeBoolean;
  }

  public void setOriCodeBoolean(Boolean oriCodeBoolean) {
    this.oriCodeBoolean = oriCodeBoolean;
  }

  @Column(name = "NEW_CODE_BOOLEAN")
  public Boolean getNewCodeBoolean() {
    return newCodeBoolean;
  }

  public void setNewCodeBoolean(Boolean newCodeBoolean) {
    this.newCodeBoolean = newCodeBoolean;
  }

  @Column(name = "DESCRIPTION")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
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

  @Column(name = "UPDATE_DATE")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  @Column(name = "UPDATE_USER")
  public String getUpdateUser() {
    return updateUser;
  }

  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
  }


}
