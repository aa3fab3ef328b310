/*
 * Maps one host: its name, its property tags and its list of findings; the fields have no initial
 * values, so each is null until set.
 */
package com.valdaza.bean.tenable;

import java.util.List;

/** ReportHost element of a .nessus file. */
public class ReportHost {
	private String name;
	/**
	 * The field shares its type's name; inside this class, a bare HostProperties in an expression
	 * resolves to the field, not the type.
	 */
	private HostProperties HostProperties;
	private List<ReportItem> ReportItem;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public HostProperties getHostProperties() {
		return HostProperties;
	}
	public void setHostProperties(HostProperties HostProperties) {
		this.HostProperties = HostProperties;
	}
	public List<ReportItem> getReportItem() {
		return ReportItem;
	}
	public void setReportItem(List<ReportItem> ReportItem) {
		this.ReportItem = ReportItem;
	}
}
