/*
 * Outcome of a scan-result download: a success flag with an error code and message, the parsed
 * report list, policy, template and engine labels, and the ids of assets to sync. It is a plain
 * bean whose only default is the success flag.
 */
package com.valdaza.bean.mware;

import com.valdaza.bean.tenable.ScanReport;

import java.util.List;

public class ScanResultDownloadRes {
	/**
	 * Starts as false, so an instance that is never updated reads as a failure. Being a Boolean
	 * wrapper, it can still be set to null, and unboxing a null value throws a
	 * NullPointerException.
	 */
	private Boolean isSuccess = false;
	/**
	 * The underscore field names yield accessors such as getError_code, so a property-based mapper
	 * sees error_code, not errorCode.
	 */
	private String error_code;
	private String error_msg;
	
	private List<ScanReport> reportList;
	private String policy;
	private String scanTemplate;
	private String scanEngine;
	/**
	 * Boxed Long ids. A null element throws when it is unboxed to long.
	 */
	private List<Long> syncAssetIdList;
	
	public String getError_code() {
		return error_code;
	}
	
	public void setError_code(String error_code) {
		this.error_code = error_code;
	}
	
	public String getError_msg() {
		return error_msg;
	}
	
	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}
	
	public Boolean getIsSuccess() {
		return isSuccess;
	}
	
	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public List<ScanReport> getReportList() {
		return reportList;
	}

	public void setReportList(List<ScanReport> reportList) {
		this.reportList = reportList;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getScanTemplate() {
		return scanTemplate;
	}

	public void setScanTemplate(String scanTemplate) {
		this.scanTemplate = scanTemplate;
	}

	public String getScanEngine() {
		return scanEngine;
	}

	public void setScanEngine(String scanEngine) {
		this.scanEngine = scanEngine;
	}

	public List<Long> getSyncAssetIdList() {
		return syncAssetIdList;
	}

	public void setSyncAssetIdList(List<Long> syncAssetIdList) {
		this.syncAssetIdList = syncAssetIdList;
	}

}
