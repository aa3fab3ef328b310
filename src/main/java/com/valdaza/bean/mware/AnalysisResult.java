/*
 * One report row that joins a Family and a Severity with a name, plugin id and two totals.
 */
package com.valdaza.bean.mware;

public class AnalysisResult {

	private Family family;	
	/**
	 * hostTotal and total are strings, so they must be parsed before any sum or comparison.
	 */
	private String hostTotal;
	/**
	 * The accessors are named getPluginID and setPluginID, matching this field's spelling.
	 */
	private String pluginID;
	private String name;	
	private Severity severity;
	private String total;
	public Family getFamily() {
		return family;
	}
	public void setFamily(Family family) {
		this.family = family;
	}
	public String getHostTotal() {
		return hostTotal;
	}
	public void setHostTotal(String hostTotal) {
		this.hostTotal = hostTotal;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Severity getSeverity() {
		return severity;
	}
	public void setSeverity(Severity severity) {
		this.severity = severity;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getPluginID() {
		return pluginID;
	}
	public void setPluginID(String pluginID) {
		this.pluginID = pluginID;
	}
	
	
	
}
