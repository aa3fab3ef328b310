/*
 * Maps CFG_BRANCH through getter annotations; the branch id has no generator, so it must be set
 * before the row is saved.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Branch configuration row, keyed by branch id.
 */
@Entity
@Table(name = "CFG_BRANCH")
public class CfgBranch implements Serializable {

  private String branchId;
  private String branchName;

  /**
   * Being the key, no two rows can share a branch id.
   */
  @Id
  @Column(name = "BRANCH_ID")
  public String getBranchId() {
    return branchId;
  }

  public void setBranchId(String branchId) {
    this.branchId = branchId;
  }

  @Column(name = "BRANCH_NAME")
  public String getBranchName() {
    return branchName;
  }

  public void setBranchName(String branchName) {
    this.branchName = branchName;
  }
}
