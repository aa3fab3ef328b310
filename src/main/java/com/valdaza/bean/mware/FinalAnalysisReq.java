/*
 * Top-level request that wraps an AnalysisQuery; type, sourceType and scanID sit both here and
 * inside the query, and nothing keeps them equal.
 */
package com.valdaza.bean.mware;

import java.util.List;

/** Analysis request sent to the scan console. */
public class FinalAnalysisReq {
	private String type;
	private String sourceType;
	private String scanID;
	private AnalysisQuery query;
	/**
	 * columns is a List of Object, stored and returned by reference; a null list stays null.
	 */
	private List<Object> columns;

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
	public String getScanID() {
		return scanID;
	}
	public void setScanID(String scanID) {
		this.scanID = scanID;
	}
	public AnalysisQuery getQuery() {
		return query;
	}
	public void setQuery(AnalysisQuery query) {
		this.query = query;
	}
	public List<Object> getColumns() {
		return columns;
	}
	public void setColumns(List<Object> columns) {
		this.columns = columns;
	}
}
