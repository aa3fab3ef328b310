/*
 * Groups filter values for a risk result query: lists of accepted job, sync and analysis status
 * codes plus sync and analysis counts. It implements Serializable, so the lists put into it must
 * themselves be serializable for an instance to be written out.
 */
package com.valdaza.bean.risk;

import java.io.Serializable;
import java.util.List;

public class SelectRiskResultStatusBean implements Serializable{
	
	/**
	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private List<String> jobStatusCodeList;
	private List<String> syncStatusCodeList;
	private List<String> analysisStatusCodeList;
	private Long syncCount;
	private Long analysisCount;
	
	public List<String> getJobStatusCodeList() {
		return jobStatusCodeList;
	}

	public void setJobStatusCodeList(List<String> jobStatusCodeList) {
		this.jobStatusCodeList = jobStatusCodeList;
	}

	public List<String> getSyncStatusCodeList() {
		return syncStatusCodeList;
	}

	public void setSyncStatusCodeList(List<String> syncStatusCodeList) {
		this.syncStatusCodeList = syncStatusCodeList;
	}

	public List<String> getAnalysisStatusCodeList() {
		return analysisStatusCodeList;
	}

	public void setAnalysisStatusCodeList(List<String> analysisStatusCodeList) {
		this.analysisStatusCodeList = analysisStatusCodeList;
	}

	/**
	 * Static accessor for the constant above; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getAnalysisCount() {
		return analysisCount;
	}

	public void setAnalysisCount(Long analysisCount) {
		this.analysisCount = analysisCount;
	}

	public Long getSyncCount() {
		return syncCount;
	}

	public void setSyncCount(Long syncCount) {
		this.syncCount = syncCount;
	}
	
}
