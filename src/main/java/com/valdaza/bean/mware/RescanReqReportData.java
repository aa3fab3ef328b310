/*
 * Names a report by id plus a report source string; neither is checked, and both stay null until
 * set.
 */
package com.valdaza.bean.mware;

/** Report to generate after a rescan. */
public class RescanReqReportData {
	private String id;
	private String reportSource;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getReportSource() {
		return reportSource;
	}
	public void setReportSource(String reportSource) {
		this.reportSource = reportSource;
	}
}
