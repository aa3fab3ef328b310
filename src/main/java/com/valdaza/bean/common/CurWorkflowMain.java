/*
 * Mutable holder for one running workflow row; every field is a nullable wrapper or reference with
 * no default, and the accessors neither check nor copy, so any value a caller or mapper sets is
 * stored as is.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One running workflow row (CUR_WORKFLOW_MAIN). */
public class CurWorkflowMain {
	private Long id;
	/**
	 * Links the running row to a workflow configuration by that configuration's id; stays null
	 * until set.
	 */
	private Long cfgWorkflowMainId;
	private String applyTypeCode;
	private String statusCode;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCfgWorkflowMainId() {
		return cfgWorkflowMainId;
	}

	public void setCfgWorkflowMainId(Long cfgWorkflowMainId) {
		this.cfgWorkflowMainId = cfgWorkflowMainId;
	}

	public String getApplyTypeCode() {
		return applyTypeCode;
	}

	public void setApplyTypeCode(String applyTypeCode) {
		this.applyTypeCode = applyTypeCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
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
