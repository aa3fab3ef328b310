/*
 * Mutable holder for the query part of an analysis request, nested inside FinalAnalysisReq and
 * holding a list of AnalysisFilter. Times, offsets and status are boxed Longs that stay null until
 * set, and both lists are stored and returned by reference, so adding to a list obtained from a
 * getter changes the query.
 */
package com.valdaza.bean.mware;

import java.util.List;

/** Query of an analysis request. */
public class AnalysisQuery {
	private String name;
	private String description;
	private String context;
	private String tool;
	/**
	 * type, sourceType and scanID also appear on FinalAnalysisReq; nothing here keeps the two
	 * copies equal.
	 */
	private String type;
	private String sourceType;
	private String view;
	private String scanID;
	private String scanName;
	private Long status;
	/**
	 * createdTime and modifiedTime are Longs, not Dates; no unit is fixed here.
	 */
	private Long createdTime;
	private Long modifiedTime;
	/**
	 * startOffset and endOffset are stored as given, with no check that start is not after end.
	 */
	private Long startOffset;
	private Long endOffset;
	/**
	 * groups is a List of Object, so any element kind is accepted.
	 */
	private List<Object> groups;
	/**
	 * A null filters list stays null; no empty list is created on read.
	 */
	private List<AnalysisFilter> filters;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public String getTool() {
		return tool;
	}
	public void setTool(String tool) {
		this.tool = tool;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public String getView() {
		return view;
	}
	public void setView(String view) {
		this.view = view;
	}
	public String getScanID() {
		return scanID;
	}
	public void setScanID(String scanID) {
		this.scanID = scanID;
	}
	public String getScanName() {
		return scanName;
	}
	public void setScanName(String scanName) {
		this.scanName = scanName;
	}
	public Long getStatus() {
		return status;
	}
	public void setStatus(Long status) {
		this.status = status;
	}
	public Long getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}
	public Long getModifiedTime() {
		return modifiedTime;
	}
	public void setModifiedTime(Long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}
	public Long getStartOffset() {
		return startOffset;
	}
	public void setStartOffset(Long startOffset) {
		this.startOffset = startOffset;
	}
	public Long getEndOffset() {
		return endOffset;
	}
	public void setEndOffset(Long endOffset) {
		this.endOffset = endOffset;
	}
	public List<Object> getGroups() {
		return groups;
	}
	public void setGroups(List<Object> groups) {
		this.groups = groups;
	}
	public List<AnalysisFilter> getFilters() {
		return filters;
	}
	public void setFilters(List<AnalysisFilter> filters) {
		this.filters = filters;
	}
}
