/*
 * Holds one vulnerability record as a mutable bean: every field is private and reached only
 * through a plain getter and setter, with no validation, defaulting or derived values. Several
 * facts come in code-and-text pairs, such as vulStatusCode with vulStatus and curSeverityCode with
 * curSeverity. Each member of a pair is set on its own, so a caller that fills one must fill the
 * other to keep them in step. Dates are java.util.Date, while numeric-looking values such as port,
 * repeatCount and the CVSS scores are kept as strings.
 */
package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled through setters one at a time.
 */
public class CompleteVulBean {
	private String id;
	/**
	 * vulStatusCode pairs with vulStatus, and lastVulStatusCode pairs with lastVulStatus. All four
	 * are set independently, so nothing here copies the current pair into the last pair or keeps a
	 * code and its text in step.
	 */
	private String vulStatusCode;
	private String lastVulStatusCode;
	private String vulStatus;
	private String lastVulStatus;
	/**
	 * Employee identifiers are plain strings; nothing checks their format or whether they are
	 * empty.
	 */
	private String curProcEmpId;
	private String oriDeviceManageEmpId;
	/**
	 * Each Date setter stores the reference it is given, so a caller that later mutates the same
	 * Date object also changes the value held here.
	 */
	private Date assignDate;
	private Date planCloseDate;
	private Date closeDate;
	/**
	 * The cur and ori severities each have a code and a text field. Setting the current severity
	 * leaves the ori fields untouched, and a code never updates its text.
	 */
	private String curSeverityCode;
	private String oriSeverityCode;
	private String curSeverity;
	private String oriSeverity;
	/**
	 * ip, port and macAddress are unvalidated strings, so port can hold any text and needs parsing
	 * before numeric use.
	 */
	private String ip;
	private String port;
	private String macAddress;
	private String os;
	private String osDescription;
	/**
	 * repeatCount is a String here, while CurVulAwaitDealSelectBean keeps the same name as a Long.
	 * Moving a value between the two beans needs a parse, which throws on non-numeric or empty
	 * text.
	 */
	private String repeatCount;
	private String riskId;
	private String riskName;
	private String riskCate;
	private String summary;
	private String description;
	private String reference;
	private String solution;
	/**
	 * exploitAvailable is held as free text rather than a Boolean, so callers must compare strings
	 * to test it.
	 */
	private String exploitAvailable;
	/**
	 * The four CVSS field names start with capitals. JavaBeans introspection leaves a name
	 * unchanged when its first two letters are uppercase, so these properties are named
	 * CVSS3BaseScore and so on, not cVSS3BaseScore.
	 */
	private String CVSS3BaseScore;
	private String CVSS3TemporalScore;
	private String CVSSBaseScore;
	private String CVSSTemporalScore;
	private Date pluginPubDate;
	private Date pluginModDate;
	private String scanResultName;
	private Date scanStartTime;
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;
	private String scanOwner;
	private String hostname;
	private String cve;
	private String branchName;
	/**
	 * vulHistory is a single string; any structure inside it is up to the code that writes it.
	 */
	private String vulHistory;
	private String deviceType;
	private String product;
	/**
	 * Each workflow step here has date and description fields that are set separately. No rule
	 * ties a date to its description or orders the dates.
	 */
	private Date estimateTimeRescan;
	private Date estimateTimeReview;
	private String rescanWorkflowDesc;
	private Date extendDueDate;
	private String extendWorkflowDesc;
	private Date acceptDueDate;
	private String acceptWorkflowDesc;
	/**
	 * fixReview is a boxed Boolean, so it has three states: true, false, and null when never set.
	 * Unboxing it into a boolean while it is null throws NullPointerException.
	 */
	private Boolean fixReview;
	private String reviewWorkflowDesc;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(String repeatCount) {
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

	public String getCVSS3BaseScore() {
		return CVSS3BaseScore;
	}

	/**
	 * The parameter differs from the field only in case, so the assignment needs no this
	 * qualifier. Renaming the parameter to match the field exactly would turn the line into a
	 * self-assignment that leaves the field unchanged.
	 */
	public void setCVSS3BaseScore(String cVSS3BaseScore) {
		CVSS3BaseScore = cVSS3BaseScore;
	}

	public String getCVSS3TemporalScore() {
		return CVSS3TemporalScore;
	}

	public void setCVSS3TemporalScore(String cVSS3TemporalScore) {
		CVSS3TemporalScore = cVSS3TemporalScore;
	}

	public String getCVSSBaseScore() {
		return CVSSBaseScore;
	}

	public void setCVSSBaseScore(String cVSSBaseScore) {
		CVSSBaseScore = cVSSBaseScore;
	}

	public String getCVSSTemporalScore() {
		return CVSSTemporalScore;
	}

	public void setCVSSTemporalScore(String cVSSTemporalScore) {
		CVSSTemporalScore = cVSSTemporalScore;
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

	public String getVulStatus() {
		return vulStatus;
	}

	public void setVulStatus(String vulStatus) {
		this.vulStatus = vulStatus;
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

	public String getCurSeverity() {
		return curSeverity;
	}

	public void setCurSeverity(String curSeverity) {
		this.curSeverity = curSeverity;
	}

	public String getOriSeverity() {
		return oriSeverity;
	}

	public void setOriSeverity(String oriSeverity) {
		this.oriSeverity = oriSeverity;
	}

	public String getVulStatusCode() {
		return vulStatusCode;
	}

	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}

	public String getVulHistory() {
		return vulHistory;
	}

	public void setVulHistory(String vulHistory) {
		this.vulHistory = vulHistory;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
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

	public String getLastVulStatus() {
		return lastVulStatus;
	}

	public void setLastVulStatus(String lastVulStatus) {
		this.lastVulStatus = lastVulStatus;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getScanOwner() {
		return scanOwner;
	}

	public void setScanOwner(String scanOwner) {
		this.scanOwner = scanOwner;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getCve() {
		return cve;
	}

	public void setCve(String cve) {
		this.cve = cve;
	}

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

	public String getRescanWorkflowDesc() {
		return rescanWorkflowDesc;
	}

	public void setRescanWorkflowDesc(String rescanWorkflowDesc) {
		this.rescanWorkflowDesc = rescanWorkflowDesc;
	}

	public Date getExtendDueDate() {
		return extendDueDate;
	}

	public void setExtendDueDate(Date extendDueDate) {
		this.extendDueDate = extendDueDate;
	}

	public String getExtendWorkflowDesc() {
		return extendWorkflowDesc;
	}

	public void setExtendWorkflowDesc(String extendWorkflowDesc) {
		this.extendWorkflowDesc = extendWorkflowDesc;
	}

	public Date getAcceptDueDate() {
		return acceptDueDate;
	}

	public void setAcceptDueDate(Date acceptDueDate) {
		this.acceptDueDate = acceptDueDate;
	}

	public String getAcceptWorkflowDesc() {
		return acceptWorkflowDesc;
	}

	public void setAcceptWorkflowDesc(String acceptWorkflowDesc) {
		this.acceptWorkflowDesc = acceptWorkflowDesc;
	}

	/**
	 * Returns the boxed value, which may be null; a caller using it directly in a condition must
	 * guard against null first.
	 */
	public Boolean getFixReview() {
		return fixReview;
	}

	public void setFixReview(Boolean fixReview) {
		this.fixReview = fixReview;
	}

	public String getReviewWorkflowDesc() {
		return reviewWorkflowDesc;
	}

	public void setReviewWorkflowDesc(String reviewWorkflowDesc) {
		this.reviewWorkflowDesc = reviewWorkflowDesc;
	}

	
	
	
}
