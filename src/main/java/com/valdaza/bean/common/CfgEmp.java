/*
 * Holds one employee's id, name, e-mail, branch, supervisor and status. Getters return the last
 * set value, and setters accept anything, null included.
 */
package com.valdaza.bean.common;

/** One employee row (CFG_EMP). */
public class CfgEmp {
	private String id;
	private String name;
	private String email;
	private String branchId;
	/**
	 * Uses the same String type as id, so it can hold another employee's id.
	 */
	private String supervisorEmpId;
	/**
	 * Boxed Integer, so null is possible, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer empStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getSupervisorEmpId() {
		return supervisorEmpId;
	}

	public void setSupervisorEmpId(String supervisorEmpId) {
		this.supervisorEmpId = supervisorEmpId;
	}

	public Integer getEmpStatus() {
		return empStatus;
	}

	public void setEmpStatus(Integer empStatus) {
		this.empStatus = empStatus;
	}

}
