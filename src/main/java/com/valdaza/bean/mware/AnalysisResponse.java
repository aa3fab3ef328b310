/*
 * Holds one page of report results: a list of AnalysisResult plus offsets and record counts
 * describing where the page sits. Only returnedRecords is numeric; the other counts and offsets
 * stay strings.
 */
package com.valdaza.bean.mware;

import java.util.ArrayList;

//报表返回值

public class AnalysisResponse {
	
	/**
	 * The offsets and counts are kept as text, so a caller must parse them before doing arithmetic
	 * or comparing them.
	 */
	private String endOffset;	
	private String matchingDataElementCount;
	/**
	 * The setter stores the caller's list itself, not a copy, so later changes to that list show
	 * through getResults.
	 */
	private ArrayList<AnalysisResult> results;
	/**
	 * Boxed Long, so null means unset and is distinct from zero; unboxing a null here would throw.
	 */
	private Long returnedRecords;
	private String startOffset;
	private String totalRecords;
	
	public String getEndOffset() {
		return endOffset;
	}
	public void setEndOffset(String endOffset) {
		this.endOffset = endOffset;
	}
	public String getMatchingDataElementCount() {
		return matchingDataElementCount;
	}
	public void setMatchingDataElementCount(String matchingDataElementCount) {
		this.matchingDataElementCount = matchingDataElementCount;
	}
	public ArrayList<AnalysisResult> getResults() {
		return results;
	}
	public void setResults(ArrayList<AnalysisResult> results) {
		this.results = results;
	}
	public Long getReturnedRecords() {
		return returnedRecords;
	}
	public void setReturnedRecords(Long returnedRecords) {
		this.returnedRecords = returnedRecords;
	}
	public String getStartOffset() {
		return startOffset;
	}
	public void setStartOffset(String startOffset) {
		this.startOffset = startOffset;
	}
	public String getTotalRecords() {
		return totalRecords;
	}
	public void setTotalRecords(String totalRecords) {
		this.totalRecords = totalRecords;
	}
	
	

}
