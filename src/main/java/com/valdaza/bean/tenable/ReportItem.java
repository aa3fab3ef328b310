/*
 * Holds one finding of a host as read from the file: port, severity, plugin identity and family,
 * descriptive texts, risk factor, four score values, plugin output and three lists of reference
 * ids. Every value is kept as a raw string, scores and severity included, so nothing is parsed or
 * checked here. The lists start null and stay null until set.
 */
package com.valdaza.bean.tenable;

import java.util.List;

/** ReportItem element of a .nessus file. */
public class ReportItem {
	private String port;
	/**
	 * Text, not a number, so comparing severities needs a conversion first.
	 */
	private String severity;
	private String pluginID;
	private String pluginName;
	private String pluginFamily;
	private String description;
	private String solution;
	private String synopsis;
	/**
	 * Underscored names carry into the accessors, so the bean properties are named see_also,
	 * risk_factor and so on rather than in camel case. Renaming a field or accessor changes the
	 * name a mapper looks for.
	 */
	private String see_also;
	private String risk_factor;
	/**
	 * Scores stay strings here, while ScanReportItem holds them as Double, so copying one across
	 * needs parsing, and a non-numeric string must be handled at that point.
	 */
	private String cvss_base_score;
	private String cvss_temporal_score;
	private String cvss3_base_score;
	private String cvss3_temporal_score;
	private String plugin_output;
	/**
	 * Each list holds one string per reference; nothing here creates the list, so callers must
	 * allow for null.
	 */
	private List<String> cve;
	private List<String> bid;
	private List<String> osvdb;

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
	public String getPluginID() {
		return pluginID;
	}
	public void setPluginID(String pluginID) {
		this.pluginID = pluginID;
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
	public String getSee_also() {
		return see_also;
	}
	public void setSee_also(String see_also) {
		this.see_also = see_also;
	}
	public String getRisk_factor() {
		return risk_factor;
	}
	public void setRisk_factor(String risk_factor) {
		this.risk_factor = risk_factor;
	}
	public String getCvss_base_score() {
		return cvss_base_score;
	}
	public void setCvss_base_score(String cvss_base_score) {
		this.cvss_base_score = cvss_base_score;
	}
	public String getCvss_temporal_score() {
		return cvss_temporal_score;
	}
	public void setCvss_temporal_score(String cvss_temporal_score) {
		this.cvss_temporal_score = cvss_temporal_score;
	}
	public String getCvss3_base_score() {
		return cvss3_base_score;
	}
	public void setCvss3_base_score(String cvss3_base_score) {
		this.cvss3_base_score = cvss3_base_score;
	}
	public String getCvss3_temporal_score() {
		return cvss3_temporal_score;
	}
	public void setCvss3_temporal_score(String cvss3_temporal_score) {
		this.cvss3_temporal_score = cvss3_temporal_score;
	}
	public String getPlugin_output() {
		return plugin_output;
	}
	public void setPlugin_output(String plugin_output) {
		this.plugin_output = plugin_output;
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
