/*
 * Holds one monitoring record keyed by riskResultId, the same field that CurScanSetting and CurVul
 * carry. Alongside it are a numeric status, job, sync and analysis status codes, two counts, and
 * create and update stamps. It is a plain Serializable bean with no mapping annotations and no
 * logic beyond its accessors.
 */
package com.valdaza.bean.common;

import java.util.Date;

public class CurRiskResultMonitor implements java.io.Serializable {

	/**
	 * Pinned so that Java serialization does not derive an ID from the class shape; adding fields
	 * keeps old streams readable, but removing or retyping fields may not.
	 */
	private static final long serialVersionUID = 1L;

	private Long riskResultId;
	private Long status;
	private String jobStatusCode;
	private String syncStatusCode;
	/**
	 * The counts are boxed Longs, so null means never set, which is distinct from zero, and
	 * unboxing a null in arithmetic throws NullPointerException.
	 */
	private Long syncCount;
	private String analysisStatusCode;
	private Long analysisCount;
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getJobStatusCode() {
		return jobStatusCode;
	}

	public void setJobStatusCode(String jobStatusCode) {
		this.jobStatusCode = jobStatusCode;
	}

	public String getSyncStatusCode() {
		return syncStatusCode;
	}

	public void setSyncStatusCode(String syncStatusCode) {
		this.syncStatusCode = syncStatusCode;
	}

	public Long getSyncCount() {
		return syncCount;
	}

	public void setSyncCount(Long syncCount) {
		this.syncCount = syncCount;
	}

	public String getAnalysisStatusCode() {
		return analysisStatusCode;
	}

	public void setAnalysisStatusCode(String analysisStatusCode) {
		this.analysisStatusCode = analysisStatusCode;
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

	/**
	 * A static accessor for the serialVersionUID constant; it is not a property of any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getAnalysisCount() {
		return analysisCount;
	}

	public void setAnalysisCount(Long analysisCount) {
		this.analysisCount = analysisCount;
	}

}
