/*
 * Gathers the findings of one host together with the scan they came from: the scan's name, start
 * time, owner, repository and policy, plus the host's address, operating system fields and MAC
 * address. The findings list is a plain field that stays null until set, and no field is checked.
 */
package com.valdaza.bean.tenable;

import java.util.List;

/** Findings of one host of a downloaded scan result. */
public class ScanReport {
	private String scanResultName;
	/**
	 * The start time is kept as text, while CurVulAwaitRescanSelectBean stores it as a Date, so
	 * moving the value between them needs parsing.
	 */
	private String scanStartTime;
	private String scanOwner;
	private String scanRepositoryId;
	private String scanPolicy;
	private String hostIp;
	/**
	 * Two operating system fields are kept side by side, and the class does not relate them.
	 */
	private String os;
	private String operatingSystem;
	private String macAddress;
	private List<ScanReportItem> scanReportItems;

	public String getScanResultName() {
		return scanResultName;
	}
	public void setScanResultName(String scanResultName) {
		this.scanResultName = scanResultName;
	}
	public String getScanStartTime() {
		return scanStartTime;
	}
	public void setScanStartTime(String scanStartTime) {
		this.scanStartTime = scanStartTime;
	}
	public String getScanOwner() {
		return scanOwner;
	}
	public void setScanOwner(String scanOwner) {
		this.scanOwner = scanOwner;
	}
	public String getScanRepositoryId() {
		return scanRepositoryId;
	}
	public void setScanRepositoryId(String scanRepositoryId) {
		this.scanRepositoryId = scanRepositoryId;
	}
	public String getScanPolicy() {
		return scanPolicy;
	}
	public void setScanPolicy(String scanPolicy) {
		this.scanPolicy = scanPolicy;
	}
	public String getHostIp() {
		return hostIp;
	}
	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}
	public String getOs() {
		return os;
	}
	public void setOs(String os) {
		this.os = os;
	}
	public String getOperatingSystem() {
		return operatingSystem;
	}
	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public List<ScanReportItem> getScanReportItems() {
		return scanReportItems;
	}
	public void setScanReportItems(List<ScanReportItem> scanReportItems) {
		this.scanReportItems = scanReportItems;
	}
}
