/*
 * Holds one housekeeping entry for a risk result: a numeric status, the scan data text, the reply
 * text, and create and update stamps. The object is mutable and does no checks.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One scan-data housekeeping row (CUR_RISK_RESULT_HOUSEKEEPING): the data to delete on the scan console and the replies. */
public class CurRiskResultHousekeeping {
	private Long id;
	private Long riskResultId;
	/**
	 * Status is a boxed Long, unlike the String status codes in other beans here. It can be null,
	 * and values must be compared by value, not with ==.
	 */
	private Long status;
	/**
	 * scanData and response are both free String fields, and any structure in them is up to
	 * callers.
	 */
	private String scanData;
	private String response;
	private Date createDate;
	private String createUser;
	/**
	 * The update stamp pair is separate from the create pair. Setters don't touch each other, so
	 * callers set each field themselves.
	 */
	private Date updateDate;
	private String updateUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public String getScanData() {
		return scanData;
	}

	public void setScanData(String scanData) {
		this.scanData = scanData;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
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

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
