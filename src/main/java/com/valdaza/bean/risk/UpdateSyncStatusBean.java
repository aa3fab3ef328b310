/*
 * Carries what is needed to change one risk result's sync state: its id, a
 * SysConst.RiskResultSyncStatus value, an error message and the update date and user.
 */
package com.valdaza.bean.risk;

import com.valdaza.config.generic.SysConst;

import java.util.Date;

public class UpdateSyncStatusBean {
	private Long riskResultId;
	private SysConst.RiskResultSyncStatus syncStatusCode;
	private String jobErrorMsg;
	/**
	 * The Date is stored as given, not copied, so later changes to the caller's Date object show
	 * up here.
	 */
	private Date updateDate;
	private String updateUser;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public SysConst.RiskResultSyncStatus getSyncStatusCode() {
		return syncStatusCode;
	}

	public void setSyncStatusCode(SysConst.RiskResultSyncStatus syncStatusCode) {
		this.syncStatusCode = syncStatusCode;
	}

	public String getJobErrorMsg() {
		return jobErrorMsg;
	}

	public void setJobErrorMsg(String jobErrorMsg) {
		this.jobErrorMsg = jobErrorMsg;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
