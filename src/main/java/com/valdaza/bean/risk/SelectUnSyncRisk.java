/*
 * Holds filter values for selecting risk results: one job status code, a list of sync status
 * codes, a sync count and a single status code named notVulStatusCode. All fields start null and
 * the bean applies no checks.
 */
package com.valdaza.bean.risk;

import java.util.List;

public class SelectUnSyncRisk {
	private String jobStatusCode;
	private List<String> syncStatusCodeList;
	private Long syncCount;
	private String notVulStatusCode;
	
	public String getJobStatusCode() {
		return jobStatusCode;
	}
	public void setJobStatusCode(String jobStatusCode) {
		this.jobStatusCode = jobStatusCode;
	}

	public Long getSyncCount() {
		return syncCount;
	}
	public void setSyncCount(Long syncCount) {
		this.syncCount = syncCount;
	}
	public List<String> getSyncStatusCodeList() {
		return syncStatusCodeList;
	}
	public void setSyncStatusCodeList(List<String> syncStatusCodeList) {
		this.syncStatusCodeList = syncStatusCodeList;
	}
	public String getNotVulStatusCode() {
		return notVulStatusCode;
	}
	public void setNotVulStatusCode(String notVulStatusCode) {
		this.notVulStatusCode = notVulStatusCode;
	}
	
}
