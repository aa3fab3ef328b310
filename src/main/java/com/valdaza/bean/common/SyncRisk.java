/*
 * Mutable holder for one downloaded scan finding, filled field by field through its setters and
 * read back through its getters. It keeps no invariants: every field starts null, no setter checks
 * ranges or formats, and the Date fields are stored and returned as the same object a caller
 * passes in, so changing that Date later changes the bean too.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One finding downloaded from a scan result (SYNC_RISK): host, plugin, scores and scan details. */
public class SyncRisk {
	/**
	 * Row id of this finding; riskResultId below is a separate id.
	 */
	private Long id;
	/**
	 * Id of the related risk result; a boxed Long, so it reads null until set.
	 */
	private Long riskResultId;
	private String pluginId;
	private String pluginName;
	private String pluginFamily;
	/**
	 * riskFactor and severity are both free Strings; no mapping between them is kept here, so
	 * either may be set without the other.
	 */
	private String riskFactor;
	private String severity;
	/**
	 * Port is a String, so values are neither parsed nor range-checked.
	 */
	private String port;
	private String ip;
	private String macAddress;
	private String os;
	private String osDescription;
	private String synopsis;
	private String description;
	private String solution;
	private String seeAlso;
	/**
	 * exploitAvailable is a String rather than a Boolean, so whatever text is set is kept
	 * unparsed.
	 */
	private String exploitAvailable;
	/**
	 * The four CVSS scores are boxed Doubles: null means no score was set, and unboxing a null
	 * into a double throws NullPointerException, so readers must check before any arithmetic.
	 */
	private Double cvss3BaseScore;
	private Double cvss3TemporalScore;
	private Double cvssBaseScore;
	private Double cvssTemporalScore;
	/**
	 * Plugin dates are java.util.Date values, held by reference without copying.
	 */
	private Date pluginPubDate;
	private Date pluginModDate;
	private String scanResultName;
	/**
	 * scanStartTime is held as a Date; the scan owner, repository id and policy that follow are
	 * plain Strings.
	 */
	private Date scanStartTime;
	private String scanOwner;
	private String scanRepositoryId;
	private String scanPolicy;
	/**
	 * createDate and createUser are set by whoever builds the bean; nothing here fills them
	 * automatically.
	 */
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public String getPluginName() {
		return pluginName;
	}

	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	public String getPluginFamily() {
		return pluginFamily;
	}

	public void setPluginFamily(String pluginFamily) {
		this.pluginFamily = pluginFamily;
	}

	public String getRiskFactor() {
		return riskFactor;
	}

	public void setRiskFactor(String riskFactor) {
		this.riskFactor = riskFactor;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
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

	public String getSynopsis() {
		return synopsis;
	}

	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getSeeAlso() {
		return seeAlso;
	}

	public void setSeeAlso(String seeAlso) {
		this.seeAlso = seeAlso;
	}

	public String getExploitAvailable() {
		return exploitAvailable;
	}

	public void setExploitAvailable(String exploitAvailable) {
		this.exploitAvailable = exploitAvailable;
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

	public Date getPluginPubDate() {
		return pluginPubDate;
	}

	/**
	 * Stores the caller's Date object itself, so a later setTime on it changes this bean too.
	 */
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

	/**
	 * Returns the stored Date itself; a caller that mutates it alters this bean.
	 */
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
