/*
 * Records one scan result kept for a risk result: its numeric id, name and start time, plus who
 * created the record and when.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One scan result known for a risk result (CUR_RISK_RESULT_MAP): scan result id, name and start time. */
public class CurRiskResultMap {
	private Long id;
	/**
	 * Numeric scan result id, kept as a Long like scanResultId in CurVulRescan.
	 */
	private Long scanResultId;
	private String scanName;
	/**
	 * The start time is a String, not a Date, so nothing here parses it, orders it by time or
	 * checks its format.
	 */
	private String scanStartTime;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getScanResultId() {
		return scanResultId;
	}

	public void setScanResultId(Long scanResultId) {
		this.scanResultId = scanResultId;
	}

	public String getScanName() {
		return scanName;
	}

	public void setScanName(String scanName) {
		this.scanName = scanName;
	}

	public String getScanStartTime() {
		return scanStartTime;
	}

	public void setScanStartTime(String scanStartTime) {
		this.scanStartTime = scanStartTime;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
