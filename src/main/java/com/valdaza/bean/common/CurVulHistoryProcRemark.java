/*
 * Records one remark on a vulnerability: action code, reason, description, the employee who acted,
 * and creation stamps.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One remark history row of a vulnerability (CUR_VUL_HISTORY_PROC_REMARK). */
public class CurVulHistoryProcRemark {
	private Long id;
	private Long vulId;
	private String actionCode;
	/**
	 * reason and description are two free Strings, both null until set, and nothing here requires
	 * either one.
	 */
	private String reason;
	private String description;
	/**
	 * procEmpId is a String, the same type as the id in CfgEmp.
	 */
	private String procEmpId;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProcEmpId() {
		return procEmpId;
	}

	public void setProcEmpId(String procEmpId) {
		this.procEmpId = procEmpId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
