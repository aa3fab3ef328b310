package com.valdaza.bean.tenable;

import java.util.List;

/** Report element of a .nessus file. */
public class Report {
	private List<ReportHost> ReportHost;

	public List<ReportHost> getReportHost() {
		return ReportHost;
	}
	public void setReportHost(List<ReportHost> ReportHost) {
		this.ReportHost = ReportHost;
	}
}
