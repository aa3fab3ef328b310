/*
 * Records one change of handler on a vulnerability: an action code, the employee who acted, the
 * old and new employee ids, and creation stamps.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One handler change history row of a vulnerability (CUR_VUL_HISTORY_EMP). */
public class CurVulHistoryEmp {
	private Long id;
	private Long vulId;
	private String actionCode;
	/**
	 * procEmpId, oriEmpId and newEmpId are three separate Strings. Nothing checks that they
	 * differ, so the old and new ids may be equal or null.
	 */
	private String procEmpId;
	private String oriEmpId;
	private String newEmpId;
	/**
	 * Only create stamps exist here, with no update pair, unlike CurVulRescan.
	 */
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

	public String getProcEmpId() {
		return procEmpId;
	}

	public void setProcEmpId(String procEmpId) {
		this.procEmpId = procEmpId;
	}

	public String getOriEmpId() {
		return oriEmpId;
	}

	public void setOriEmpId(String oriEmpId) {
		this.oriEmpId = oriEmpId;
	}

	public String getNewEmpId() {
		return newEmpId;
	}

	public void setNewEmpId(String newEmpId) {
		this.newEmpId = newEmpId;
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
