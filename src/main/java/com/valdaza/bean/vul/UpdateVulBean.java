/*
 * Mutable carrier for one vulnerability record's values, with a private field and a matching
 * getter and setter for each value and no logic of its own. The fields fall into groups: workflow
 * state (status codes, handlers, dates), host details, finding text and scores, scan origin, and
 * audit stamps. Every field has a boxed or reference type, so each starts null, and null stays
 * distinct from zero or empty. Setters store references as given, so Date objects are shared with
 * the caller.
 */
package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Values for updating a vulnerability record.
 */
public class UpdateVulBean {
	/**
	 * Boxed Long that starts null, so code building an update must set it explicitly.
	 */
	private Long id;
	/**
	 * vulStatusCode is the status being written and lastVulStatusCode the one kept as the previous
	 * status; both are free text, and nothing here checks that they differ.
	 */
	private String vulStatusCode;
	private String lastVulStatusCode;
	/**
	 * Two employee ids kept as strings: curProcEmpId for the current handler and
	 * oriDeviceManageEmpId for the device's original manager.
	 */
	private String curProcEmpId;
	private String oriDeviceManageEmpId;
	/**
	 * Workflow dates with no ordering check, so an assignDate later than planCloseDate is accepted
	 * as is.
	 */
	private Date assignDate;
	private Date planCloseDate;
	private Date closeDate;
	/**
	 * estimateTimeRescan and estimateTimeReview are declared with the other dates, but their
	 * accessors come last in the class, after the audit fields.
	 */
	private Date estimateTimeRescan;
	private Date estimateTimeReview;
	/**
	 * Separate current and original severity codes let the severity change while the first value
	 * is still kept.
	 */
	private String curSeverityCode;
	private String oriSeverityCode;
	/**
	 * Host values are all strings; port is text, not a number, so no range is enforced.
	 */
	private String ip;
	private String port;
	private String macAddress;
	private String os;
	private String osDescription;
	/**
	 * repeatCount and addRepeatCount are separate Longs; this class never adds one to the other,
	 * so any sum is left to the code that uses them.
	 */
	private Long repeatCount;
	private Long addRepeatCount;
	/**
	 * Finding text fields: risk id, name and category, then summary, description, reference,
	 * solution and the exploit flag, all as strings.
	 */
	private String riskId;
	private String riskName;
	private String riskCate;
	private String summary;
	private String description;
	private String reference;
	private String solution;
	private String exploitAvailable;
	/**
	 * The four CVSS scores are strings, so they are never parsed or compared as numbers here, and
	 * null or empty text can pass through.
	 */
	private String cvss3BaseScore;
	private String cvss3TemporalScore;
	private String cvssBaseScore;
	private String cvssTemporalScore;
	/**
	 * Publication and modification dates, stored by reference like every Date here.
	 */
	private Date pluginPubDate;
	private Date pluginModDate;
	/**
	 * Scan origin values: result name, start time, repository id and policy, so an update can
	 * record which scan produced the finding.
	 */
	private String scanResultName;
	private Date scanStartTime;
	private String scanRepositoryId;
	private String scanPolicy;
	/**
	 * Boxed Long link to a risk result, null when unset.
	 */
	private Long riskResultId;
	/**
	 * Audit stamps for creation and last update, set by the caller; nothing here fills them in
	 * automatically.
	 */
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;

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

	public String getLastVulStatusCode() {
		return lastVulStatusCode;
	}

	public void setLastVulStatusCode(String lastVulStatusCode) {
		this.lastVulStatusCode = lastVulStatusCode;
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

	public Date getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(Date assignDate) {
		this.assignDate = assignDate;
	}

	public Date getPlanCloseDate() {
		return planCloseDate;
	}

	public void setPlanCloseDate(Date planCloseDate) {
		this.planCloseDate = planCloseDate;
	}

	public Date getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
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

	public Long getAddRepeatCount() {
		return addRepeatCount;
	}

	public void setAddRepeatCount(Long addRepeatCount) {
		this.addRepeatCount = addRepeatCount;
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

	public String getCvss3BaseScore() {
		return cvss3BaseScore;
	}

	public void setCvss3BaseScore(String cvss3BaseScore) {
		this.cvss3BaseScore = cvss3BaseScore;
	}

	public String getCvss3TemporalScore() {
		return cvss3TemporalScore;
	}

	public void setCvss3TemporalScore(String cvss3TemporalScore) {
		this.cvss3TemporalScore = cvss3TemporalScore;
	}

	public String getCvssBaseScore() {
		return cvssBaseScore;
	}

	public void setCvssBaseScore(String cvssBaseScore) {
		this.cvssBaseScore = cvssBaseScore;
	}

	public String getCvssTemporalScore() {
		return cvssTemporalScore;
	}

	public void setCvssTemporalScore(String cvssTemporalScore) {
		this.cvssTemporalScore = cvssTemporalScore;
	}

	public Date getPluginPubDate() {
		return pluginPubDate;
	}

	public void setPluginPubDate(Date pluginPubDate) {
		this.pluginPubDate = pluginPubDate;
	}

	public Date getPluginModDate() {
		return pluginModDate;
	}

	public void setPluginModDate(Date pluginModDate) {
		this.pluginModDate = pluginModDate;
	}

	public String getScanResultName() {
		return scanResultName;
	}

	public void setScanResultName(String scanResultName) {
		this.scanResultName = scanResultName;
	}

	public Date getScanStartTime() {
		return scanStartTime;
	}

	public void setScanStartTime(Date scanStartTime) {
		this.scanStartTime = scanStartTime;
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

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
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
	 * Accessors for the two estimate dates that are declared with the other workflow dates near
	 * the top of the class.
	 */
	public Date getEstimateTimeRescan() {
		return estimateTimeRescan;
	}

	public void setEstimateTimeRescan(Date estimateTimeRescan) {
		this.estimateTimeRescan = estimateTimeRescan;
	}

	public Date getEstimateTimeReview() {
		return estimateTimeReview;
	}

	public void setEstimateTimeReview(Date estimateTimeReview) {
		this.estimateTimeReview = estimateTimeReview;
	}
}
