/*
 * Flat record of one risk result row with its job, sync and analysis status codes, counters, error
 * message, audit fields and the target details ip, port and severity. It has no behaviour; fields
 * are set and read one by one, so any subset may be null.
 */
package com.valdaza.bean.risk;

import java.util.Date;

public class UnSyncRisk {
	private Long riskResultId;
	/**
	 * status is a Long, kept separate from the three String status codes that follow.
	 */
	private Long status;
	private String jobStatusCode;
	private String syncStatusCode;
	/**
	 * Counts are boxed Longs; reading one that was never set gives null, and unboxing it then
	 * throws NullPointerException.
	 */
	private Long syncCount;
	private String analysisStatusCode;
	private Long analysisCount;
	private String jobErrorMsg;
	/**
	 * java.util.Date is mutable and the getters return the stored instance, so changing a returned
	 * Date changes this record too.
	 */
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;
	private Long vulId;
	private String riskId;
	private String ip;
	/**
	 * port is held as a String, so no numeric range check happens here.
	 */
	private String port;
	private String severity;
	/**
	 * Boolean rather than boolean, so it has three states: true, false, and null when never set;
	 * an if test on a null value throws NullPointerException on unboxing.
	 */
	private Boolean createPolicy;
	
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
	public Long getAnalysisCount() {
		return analysisCount;
	}
	public void setAnalysisCount(Long analysisCount) {
		this.analysisCount = analysisCount;
	}
	public String getJobErrorMsg() {
		return jobErrorMsg;
	}
	public void setJobErrorMsg(String jobErrorMsg) {
		this.jobErrorMsg = jobErrorMsg;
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
	public Long getVulId() {
		return vulId;
	}
	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}
	public String getRiskId() {
		return riskId;
	}
	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public Boolean getCreatePolicy() {
		return createPolicy;
	}
	public void setCreatePolicy(Boolean createPolicy) {
		this.createPolicy = createPolicy;
	}
	
	
	
}
