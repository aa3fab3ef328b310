/*
 * Maps CFG_EMP through getter annotations; the employee id is set by the caller, as no generator
 * is declared.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Employee configuration row, keyed by employee id.
 */
@Entity
@Table(name = "CFG_EMP")
public class CfgEmp implements Serializable {

  private String id;
  private String name;
  /**
   * Branch id is a plain string column, not a mapped relation, so loading an employee does not
   * load its CfgBranch row.
   */
  private String branchId;
  /**
   * Integer wrapper, so a NULL column reads as null, not zero.
   */
  private Integer empStatus;

  @Id
  @Column(name = "ID")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Column(name = "NAME")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Column(name = "BRANCH_ID")
  public String getBranchId() {
    return branchId;
  }

  public void setBranchId(String branchId) {
    this.branchId = branchId;
  }

  @Column(name = "EMP_STATUS")
  public Integer getEmpStatus() {
    return empStatus;
  }

  public void setEmpStatus(Integer empStatus) {
    this.empStatus = empStatus;
  }
}
