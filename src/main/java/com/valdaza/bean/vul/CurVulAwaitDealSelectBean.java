/*
 * Holds one row of vulnerability data as a flat bean of private fields with plain getters and
 * setters and no logic. Unlike CompleteVulBean, it types id and repeatCount as Long and names the
 * risk identifier riskID, so its getter is getRiskID rather than getRiskId. Code that copies
 * between the two beans must convert those fields and match the differing names.
 */
package com.valdaza.bean.vul;

import java.util.Date;

public class CurVulAwaitDealSelectBean {
	/**
	 * Boxed Long rather than long, so an unset id reads as null, and unboxing it then throws
	 * NullPointerException.
	 */
	private Long id;
	private String riskID;
	private String curSeverity;
	private String ip;
	private String port;
	
	private String scanResultName;
	/**
	 * Date values, here and in the other Date fields, are stored by the reference passed to the
	 * setter.
	 */
	private Date scanStartTime;
	private String riskCate;
	private String riskName;
	private String summary;
	private Date assignDate;
	private Date planCloseDate;
	/**
	 * Boxed Long that is null when never set, so arithmetic or comparison on it must check for
	 * null first.
	 */
	private Long repeatCount;
	private String  product;
	private String  os;
	private String  osDescription;
	private String  scanOwner;
	private String  reference;
	private Date  closeDate;
	/**
	 * Code and text for the current and last status are four independent fields; setting a code
	 * does not update its text.
	 */
	private String vulStatusCode;
	private String lastVulStatusCode;
	private String vulStatus;
	private String lastVulStatus;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getRiskName() {
		return riskName;
	}
	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}
	public Date getPlanCloseDate() {
		return planCloseDate;
	}
	public void setPlanCloseDate(Date planCloseDate) {
		this.planCloseDate = planCloseDate;
	}
	public Long getRepeatCount() {
		return repeatCount;
	}
	public void setRepeatCount(Long repeatCount) {
		this.repeatCount = repeatCount;
	}
	public String getRiskID() {
		return riskID;
	}
	public void setRiskID(String riskID) {
		this.riskID = riskID;
	}
	public Date getAssignDate() {
		return assignDate;
	}
	public void setAssignDate(Date assignDate) {
		this.assignDate = assignDate;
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
	public String getRiskCate() {
		return riskCate;
	}
	public void setRiskCate(String riskCate) {
		this.riskCate = riskCate;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getOs() {
		return os;
	}
	public void setOs(String os) {
		this.os = os;
	}
	public String getOsDescription() {
		return osDescription;
	}
	public void setOsDescription(String osDescription) {
		this.osDescription = osDescription;
	}

	public String getScanOwner() {
		return scanOwner;
	}
	public void setScanOwner(String scanOwner) {
		this.scanOwner = scanOwner;
	}
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public Date getCloseDate() {
		return closeDate;
	}
	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}
	public String getVulStatusCode() {
		return vulStatusCode;
	}
	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}
	public String getLastVulStatusCode() {
		return lastVulStatusCode;
	}
	public void setLastVulStatusCode(String lastVulStatusCode) {
		this.lastVulStatusCode = lastVulStatusCode;
	}
	public String getVulStatus() {
		return vulStatus;
	}
	public void setVulStatus(String vulStatus) {
		this.vulStatus = vulStatus;
	}
	public String getLastVulStatus() {
		return lastVulStatus;
	}
	public void setLastVulStatus(String lastVulStatus) {
		this.lastVulStatus = lastVulStatus;
	}

	
}
