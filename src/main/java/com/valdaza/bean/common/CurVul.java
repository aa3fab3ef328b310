/*
 * Holds one vulnerability finding as a plain bean. It covers workflow status and assignee, the
 * affected host's address, port and OS, the risk text and CVSS scores, details of the scan that
 * found it, and create and update stamps. It carries riskResultId like CurRiskResultMonitor and
 * CurScanSetting, and holds a list of CurVulInstitutionInfo entries. There is no equals or
 * hashCode, so two instances compare by identity even when their id matches. toString builds a
 * one-line dump of most fields.
 */
package com.valdaza.bean.common;

import java.util.Date;
import java.util.List;

public class CurVul {
	/**
	 * A boxed Long that is null until assigned; no field in this class is validated, so any
	 * combination of nulls is accepted.
	 */
	private Long id;
	private String vulStatusCode;
	/**
	 * Set independently of vulStatusCode; nothing in this class copies one into the other, so any
	 * pairing between the two is up to callers.
	 */
	private String lastVulStatusCode;
	private String curProcEmpId;
	private String oriDeviceManageEmpId;
	/**
	 * java.util.Date here and the imported Date are the same class, so the mixed spelling changes
	 * nothing. Each getter returns the stored Date object itself, and Date is mutable, so a caller
	 * that calls setTime on it alters this bean.
	 */
	private java.util.Date assignDate;
	/**
	 * planCloseDate, closeDate and the two estimate dates are independent; nothing here checks
	 * their order against one another.
	 */
	private Date planCloseDate;
	private Date closeDate;
	private java.util.Date estimateTimeRescan;
	private Date estimateTimeReview;
	/**
	 * The current and original severity codes are stored separately; setting one does not touch
	 * the other.
	 */
	private String curSeverityCode;
	private String oriSeverityCode;
	private String ip;
	/**
	 * The port is kept as a String, so no numeric range check applies, and leading zeros or
	 * non-digit text are stored as given.
	 */
	private String port;
	private String macAddress;
	private String os;
	private String osDescription;
	/**
	 * A boxed Long, so null and zero are distinct states.
	 */
	private Long repeatCount;
	/**
	 * riskId is a String while syncRiskId is a Long; this class never converts one into the other.
	 */
	private String riskId;
	private String riskName;
	private String riskCate;
	private String summary;
	private String description;
	private String reference;
	private String solution;
	private String product;
	private String exploitAvailable;
	private java.util.Date pluginPubDate;
	private java.util.Date pluginModDate;
	/**
	 * The four CVSS scores are boxed Doubles, so a missing score is null rather than 0.0;
	 * comparisons must check for null before unboxing.
	 */
	private Double cvss3BaseScore;
	private Double cvss3TemporalScore;
	private Double cvssBaseScore;
	private Double cvssTemporalScore;
	private String scanResultName;
	private java.util.Date scanStartTime;
	private String scanOwner;
	private String scanRepositoryId;
	private String scanPolicy;
	/**
	 * Shares its name with the field on CurRiskResultMonitor and CurScanSetting, but toString
	 * leaves it out.
	 */
	private Long riskResultId;
	private java.util.Date createDate;
	private String createUser;
	private java.util.Date updateDate;
	private String updateUser;
	/**
	 * Held apart from repeatCount, and nothing in this class sums the two. Any increment
	 * arithmetic happens in callers, which must handle a null on either side before unboxing.
	 */
	private Long addRepeatCount;
	private Long syncRiskId;

	/**
	 * Null until setCurVulInstitutionInfoList is called. The getter returns the stored list
	 * itself, so adding to it changes this bean, and callers that iterate it must check for null
	 * first.
	 */
	private List<CurVulInstitutionInfo> curVulInstitutionInfoList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getVulStatusCode() {
		return vulStatusCode;
	}

	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}

	public String getCurProcEmpId() {
		return curProcEmpId;
	}

	public void setCurProcEmpId(String curProcEmpId) {
		this.curProcEmpId = curProcEmpId;
	}

	public String getOriDeviceManageEmpId() {
		return oriDeviceManageEmpId;
	}

	public void setOriDeviceManageEmpId(String oriDeviceManageEmpId) {
		this.oriDeviceManageEmpId = oriDeviceManageEmpId;
	}

	public java.util.Date getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(java.util.Date assignDate) {
		this.assignDate = assignDate;
	}

	public Date getPlanCloseDate() {
		return planCloseDate;
	}

	public void setPlanCloseDate(Date planCloseDate) {
		this.planCloseDate = planCloseDate;
	}

	public String getCurSeverityCode() {
		return curSeverityCode;
	}

	public void setCurSeverityCode(String curSeverityCode) {
		this.curSeverityCode = curSeverityCode;
	}

	public String getOriSeverityCode() {
		return oriSeverityCode;
	}

	public void setOriSeverityCode(String oriSeverityCode) {
		this.oriSeverityCode = oriSeverityCode;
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

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getOsDescription() {
		return osDescription;
	}

	public void setOsDescription(String osDescription) {
		this.osDescription = osDescription;
	}

	public Long getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(Long repeatCount) {
		this.repeatCount = repeatCount;
	}

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getRiskCate() {
		return riskCate;
	}

	public void setRiskCate(String riskCate) {
		this.riskCate = riskCate;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getExploitAvailable() {
		return exploitAvailable;
	}

	public void setExploitAvailable(String exploitAvailable) {
		this.exploitAvailable = exploitAvailable;
	}

	public java.util.Date getPluginPubDate() {
		return pluginPubDate;
	}

	public void setPluginPubDate(java.util.Date pluginPubDate) {
		this.pluginPubDate = pluginPubDate;
	}

	public java.util.Date getPluginModDate() {
		return pluginModDate;
	}

	public void setPluginModDate(java.util.Date pluginModDate) {
		this.pluginModDate = pluginModDate;
	}

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public java.util.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.util.Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public Double getCvss3BaseScore() {
		return cvss3BaseScore;
	}

	public void setCvss3BaseScore(Double cvss3BaseScore) {
		this.cvss3BaseScore = cvss3BaseScore;
	}

	public Double getCvss3TemporalScore() {
		return cvss3TemporalScore;
	}

	public void setCvss3TemporalScore(Double cvss3TemporalScore) {
		this.cvss3TemporalScore = cvss3TemporalScore;
	}

	public Double getCvssBaseScore() {
		return cvssBaseScore;
	}

	public void setCvssBaseScore(Double cvssBaseScore) {
		this.cvssBaseScore = cvssBaseScore;
	}

	public Double getCvssTemporalScore() {
		return cvssTemporalScore;
	}

	public void setCvssTemporalScore(Double cvssTemporalScore) {
		this.cvssTemporalScore = cvssTemporalScore;
	}

	public String getScanResultName() {
		return scanResultName;
	}

	public void setScanResultName(String scanResultName) {
		this.scanResultName = scanResultName;
	}

	public java.util.Date getScanStartTime() {
		return scanStartTime;
	}

	public void setScanStartTime(java.util.Date scanStartTime) {
		this.scanStartTime = scanStartTime;
	}

	public String getScanOwner() {
		return scanOwner;
	}

	public void setScanOwner(String scanOwner) {
		this.scanOwner = scanOwner;
	}

	public String getScanRepositoryId() {
		return scanRepositoryId;
	}

	public void setScanRepositoryId(String scanRepositoryId) {
		this.scanRepositoryId = scanRepositoryId;
	}

	public String getScanPolicy() {
		return scanPolicy;
	}

	public void setScanPolicy(String scanPolicy) {
		this.scanPolicy = scanPolicy;
	}

	public Long getAddRepeatCount() {
		return addRepeatCount;
	}

	public void setAddRepeatCount(Long addRepeatCount) {
		this.addRepeatCount = addRepeatCount;
	}

	public Long getSyncRiskId() {
		return syncRiskId;
	}

	public void setSyncRiskId(Long syncRiskId) {
		this.syncRiskId = syncRiskId;
	}

	public String getLastVulStatusCode() {
		return lastVulStatusCode;
	}

	public void setLastVulStatusCode(String lastVulStatusCode) {
		this.lastVulStatusCode = lastVulStatusCode;
	}

	public Date getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public List<CurVulInstitutionInfo> getCurVulInstitutionInfoList() {
		return curVulInstitutionInfoList;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through this bean.
	 */
	public void setCurVulInstitutionInfoList(List<CurVulInstitutionInfo> curVulInstitutionInfoList) {
		this.curVulInstitutionInfoList = curVulInstitutionInfoList;
	}

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public java.util.Date getEstimateTimeRescan() {
		return estimateTimeRescan;
	}

	public void setEstimateTimeRescan(java.util.Date estimateTimeRescan) {
		this.estimateTimeRescan = estimateTimeRescan;
	}

	public Date getEstimateTimeReview() {
		return estimateTimeReview;
	}

	public void setEstimateTimeReview(Date estimateTimeReview) {
		this.estimateTimeReview = estimateTimeReview;
	}

	/**
	 * Concatenates fields in declaration order, printing null for unset values and Date.toString
	 * for dates, and includes summary and description in full. It leaves out closeDate,
	 * estimateTimeRescan, estimateTimeReview, product, scanOwner, scanRepositoryId, scanPolicy,
	 * riskResultId and curVulInstitutionInfoList, so none of these appear in its output.
	 */
	@Override
	public String toString() {
		return "CurVul [id=" + id + ", vulStatusCode=" + vulStatusCode + ", lastVulStatusCode=" + lastVulStatusCode
				+ ", curProcEmpId=" + curProcEmpId + ", oriDeviceManageEmpId=" + oriDeviceManageEmpId + ", assignDate="
				+ assignDate + ", planCloseDate=" + planCloseDate + ", curSeverityCode=" + curSeverityCode
				+ ", oriSeverityCode=" + oriSeverityCode + ", ip=" + ip + ", port=" + port + ", macAddress="
				+ macAddress + ", os=" + os + ", osDescription=" + osDescription + ", repeatCount=" + repeatCount
				+ ", riskId=" + riskId + ", riskName=" + riskName + ", riskCate=" + riskCate + ", summary=" + summary
				+ ", description=" + description + ", reference=" + reference + ", solution=" + solution
				+ ", exploitAvailable=" + exploitAvailable + ", pluginPubDate=" + pluginPubDate + ", pluginModDate="
				+ pluginModDate + ", cvss3BaseScore=" + cvss3BaseScore + ", cvss3TemporalScore=" + cvss3TemporalScore
				+ ", cvssBaseScore=" + cvssBaseScore + ", cvssTemporalScore=" + cvssTemporalScore + ", scanResultName="
				+ scanResultName + ", scanStartTime=" + scanStartTime + ", createDate=" + createDate + ", createUser="
				+ createUser + ", updateDate=" + updateDate + ", updateUser=" + updateUser + ", addRepeatCount="
				+ addRepeatCount + ", syncRiskId=" + syncRiskId + "]";
	}

}
