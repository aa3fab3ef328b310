/*
 * Holds one rescan of a vulnerability: the scheduled time, a policy id and name, a flag for
 * creating that policy, the resulting scan id and start time, a status code, and create and update
 * stamps. Every field starts null, and setters store values without checks.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One rescan of a vulnerability (CUR_VUL_RESCAN): schedule, policy, scan result and rescan status. */
public class CurVulRescan {
	private Long id;
	private Long vulId;
	/**
	 * scheduleTime is a Date while scanStartTime is a String, so only the schedule can be compared
	 * as a time without parsing.
	 */
	private Date scheduleTime;
	private String policyId;
	private String policyName;
	/**
	 * Boxed Boolean, so true, false and null are all possible. Unboxing the null throws
	 * NullPointerException.
	 */
	private Boolean createPolicy;
	/**
	 * A Long like scanResultId in CurRiskResultMap, null until set.
	 */
	private Long scanResultId;
	private String scanStartTime;
	/**
	 * The status is a free String code. Nothing here limits which values it takes or the order in
	 * which they change.
	 */
	private String rescanStatusCode;
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public Date getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public Boolean getCreatePolicy() {
		return createPolicy;
	}

	public void setCreatePolicy(Boolean createPolicy) {
		this.createPolicy = createPolicy;
	}

	public Long getScanResultId() {
		return scanResultId;
	}

	public void setScanResultId(Long scanResultId) {
		this.scanResultId = scanResultId;
	}

	public String getScanStartTime() {
		return scanStartTime;
	}

	public void setScanStartTime(String scanStartTime) {
		this.scanStartTime = scanStartTime;
	}

	public String getRescanStatusCode() {
		return rescanStatusCode;
	}

	public void setRescanStatusCode(String rescanStatusCode) {
		this.rescanStatusCode = rescanStatusCode;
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
