/*
 * Carries one vulnerability row for the list awaiting rescan: risk identity and severity, the
 * affected address, port and operating system, the scan it came from, the assigned employee and
 * dates, current and previous status, and rescan scheduling and policy data. Codes and their
 * display texts sit in pairs, such as vulStatusCode and vulStatus, and nothing here keeps them in
 * step. All fields are plain properties with no checks, so any may be null.
 */
package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the list of vulnerabilities awaiting rescan.
 */
public class CurVulAwaitRescanSelectBean {
	private Long id;
	private String riskId;
	private String riskName;
	/**
	 * The code and its display text are filled independently, so a caller changing one must change
	 * the other.
	 */
	private String curSeverityCode;
	private String curSeverity;
	private String ip;
	private String port;
	private String os;
	private String scanResultName;
	/**
	 * The start time is a Date here, while ScanReport keeps it as a string.
	 */
	private Date scanStartTime;
	private String product;
	/**
	 * Holds the assigned employee's id as text, not an employee object.
	 */
	private String curProcEmpId;
	/**
	 * Date fields store and return the same object they are given, so changes made to it outside
	 * show in this row.
	 */
	private Date assignDate;
	private Date planCloseDate;
	private String vulStatusCode;
	private String vulStatus;
	private String lastVulStatusCode;
	private String lastVulStatus;
	private Date scheduleTime;
	private String policyId;
	private String policyName;
	/**
	 * A boxed Boolean, so it can be null as well as true or false; testing it directly in an if
	 * unboxes it and throws NullPointerException when it is null.
	 */
	private Boolean createPolicy;
	/**
	 * Only a code is kept, with no display text beside it, unlike the other status fields.
	 */
	private String rescanStatusCode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getCurSeverityCode() {
		return curSeverityCode;
	}

	public void setCurSeverityCode(String curSeverityCode) {
		this.curSeverityCode = curSeverityCode;
	}

	public String getCurSeverity() {
		return curSeverity;
	}

	public void setCurSeverity(String curSeverity) {
		this.curSeverity = curSeverity;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getScanResultName() {
		return scanResultName;
	}

	public void setScanResultName(String scanResultName) {
		this.scanResultName = scanResultName;
	}

	public Date getScanStartTime() {
		return scanStartTime;
	}

	public void setScanStartTime(Date scanStartTime) {
		this.scanStartTime = scanStartTime;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getCurProcEmpId() {
		return curProcEmpId;
	}

	public void setCurProcEmpId(String curProcEmpId) {
		this.curProcEmpId = curProcEmpId;
	}

	public Date getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(Date assignDate) {
		this.assignDate = assignDate;
	}

	public Date getPlanCloseDate() {
		return planCloseDate;
	}

	public void setPlanCloseDate(Date planCloseDate) {
		this.planCloseDate = planCloseDate;
	}

	public String getVulStatusCode() {
		return vulStatusCode;
	}

	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}

	public String getVulStatus() {
		return vulStatus;
	}

	public void setVulStatus(String vulStatus) {
		this.vulStatus = vulStatus;
	}

	public String getLastVulStatusCode() {
		return lastVulStatusCode;
	}

	public void setLastVulStatusCode(String lastVulStatusCode) {
		this.lastVulStatusCode = lastVulStatusCode;
	}

	public String getLastVulStatus() {
		return lastVulStatus;
	}

	public void setLastVulStatus(String lastVulStatus) {
		this.lastVulStatus = lastVulStatus;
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

	public String getRescanStatusCode() {
		return rescanStatusCode;
	}

	public void setRescanStatusCode(String rescanStatusCode) {
		this.rescanStatusCode = rescanStatusCode;
	}
}
