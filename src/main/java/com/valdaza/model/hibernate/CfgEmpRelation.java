package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Supervisor to subordinate employee relation.
 */
@Entity
@Table(name = "CFG_EMP_RELATION")
public class CfgEmpRelation implements Serializable {

  private String supervisorId;
  private String subordinateId;

  @Id
  @Column(name = "SUPERVISOR_ID")
  public String getSupervisorId() {
    return supervisorId;
  }

  public void setSupervisorId(String supervisorId) {
    this.supervisorId = supervisorId;
  }

  @Column(name = "SUBORDINATE_ID")
  public String getSubordinateId() {
    return subordinateId;
  }

  public void setSubordinateId(String subordinateId) {
    this.subordinateId = subordinateId;
  }
}
