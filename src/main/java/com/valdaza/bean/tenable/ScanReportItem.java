/*
 * Carries one finding in typed form: the text fields of a report item under camel case names,
 * scores as Double, plugin publication and modification dates as Date, an exploit availability
 * value and three reference lists. All fields are plain properties with no checks or defaults, so
 * each may be null.
 */
package com.valdaza.bean.tenable;

import java.util.Date;
import java.util.List;

/** One finding of a host, merged from the .nessus item and the plugin details. */
public class ScanReportItem {
	private String pluginId;
	private String port;
	private String severity;
	private String pluginName;
	private String pluginFamily;
	private String riskFactor;
	private String description;
	private String solution;
	private String synopsis;
	private String seeAlso;
	/**
	 * Kept as a string, not a Boolean, so it holds whatever text it was given.
	 */
	private String exploitAvailable;
	/**
	 * A boxed Double, so a finding without a score stays null instead of 0.0, and unboxing such a
	 * value into a double throws NullPointerException. Converting from the string in ReportItem,
	 * Double.parseDouble turns "7.5" into 7.5 and throws NumberFormatException on non-numeric
	 * text.
	 */
	private Double cvssBaseScore;
	private Double cvssTemporalScore;
	private Double cvss3BaseScore;
	private Double cvss3TemporalScore;
	/**
	 * The setter keeps the Date reference it is given and the getter returns it, so a caller
	 * changing that object changes this item too.
	 */
	private Date pluginPubDate;
	private Date pluginModDate;
	/**
	 * These lists have the same shape as in ReportItem, a list of strings, so they can be passed
	 * across without conversion. The list object is stored as given, so later changes to it show
	 * here.
	 */
	private List<String> cve;
	private List<String> bid;
	private List<String> osvdb;

	public String getPluginId() {
		return pluginId;
	}
	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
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
	public String getSynopsis() {
		return synopsis;
	}
	public void setSynopsis(String synopsis) {
		this.synopsis = synopsis;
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
	public List<String> getCve() {
		return cve;
	}
	public void setCve(List<String> cve) {
		this.cve = cve;
	}
	public List<String> getBid() {
		return bid;
	}
	public void setBid(List<String> bid) {
		this.bid = bid;
	}
	public List<String> getOsvdb() {
		return osvdb;
	}
	public void setOsvdb(List<String> osvdb) {
		this.osvdb = osvdb;
	}
}
