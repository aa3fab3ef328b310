/*
 * Progress snapshot of a running scan: check and IP counts, size figures for scanning, scanned,
 * awaiting-download, distributed and dead-host stages, a run state and status, and a per-scanner
 * list. It is a plain getter/setter bean with no logic, so each getter returns whatever its setter
 * last stored, or null.
 */
package com.valdaza.bean.mware;

import java.util.List;

public class ResultProgress {
	/**
	 * Every counter is a String, so arithmetic such as completedChecks divided by totalChecks for
	 * a percentage needs parsing first. With completedChecks "50" and totalChecks "200" that gives
	 * 0.25. Guard against null, non-numeric text and a zero total before dividing.
	 */
	private String completedIPs;
	private String completedChecks;
    private String totalChecks;
    private String checksPerHost;
    private String totalIPs;
    private String runState;
    /**
     * The IPs and Size fields come in pairs for each stage, each pair stored independently, and
     * nothing here keeps a pair consistent.
     */
    private String scanningIPs;
    private String scanningSize;
    private String scannedIPs;
    private String scannedSize;
    private String awaitingDownloadIPs;
    private String awaitingDownloadSize;
    private String distributedSize;
    private String status;
    private String deadHostSize;
    private String deadHostIPs;
    /**
     * The per-scanner elements carry the same stage field names at scanner level. Nothing in this
     * class makes these totals match the sum over that list.
     */
    private List<ResultScannerData> scanners;
    
    
	public String getCompletedIPs() {
		return completedIPs;
	}
	public void setCompletedIPs(String completedIPs) {
		this.completedIPs = completedIPs;
	}
	public String getCompletedChecks() {
		return completedChecks;
	}
	public void setCompletedChecks(String completedChecks) {
		this.completedChecks = completedChecks;
	}
	public String getTotalChecks() {
		return totalChecks;
	}
	public void setTotalChecks(String totalChecks) {
		this.totalChecks = totalChecks;
	}
	public String getChecksPerHost() {
		return checksPerHost;
	}
	public void setChecksPerHost(String checksPerHost) {
		this.checksPerHost = checksPerHost;
	}
	public String getTotalIPs() {
		return totalIPs;
	}
	public void setTotalIPs(String totalIPs) {
		this.totalIPs = totalIPs;
	}
	public String getRunState() {
		return runState;
	}
	public void setRunState(String runState) {
		this.runState = runState;
	}
	public String getScanningIPs() {
		return scanningIPs;
	}
	public void setScanningIPs(String scanningIPs) {
		this.scanningIPs = scanningIPs;
	}
	public String getScanningSize() {
		return scanningSize;
	}
	public void setScanningSize(String scanningSize) {
		this.scanningSize = scanningSize;
	}
	public String getScannedIPs() {
		return scannedIPs;
	}
	public void setScannedIPs(String scannedIPs) {
		this.scannedIPs = scannedIPs;
	}
	public String getScannedSize() {
		return scannedSize;
	}
	public void setScannedSize(String scannedSize) {
		this.scannedSize = scannedSize;
	}
	public String getAwaitingDownloadIPs() {
		return awaitingDownloadIPs;
	}
	public void setAwaitingDownloadIPs(String awaitingDownloadIPs) {
		this.awaitingDownloadIPs = awaitingDownloadIPs;
	}
	public String getAwaitingDownloadSize() {
		return awaitingDownloadSize;
	}
	public void setAwaitingDownloadSize(String awaitingDownloadSize) {
		this.awaitingDownloadSize = awaitingDownloadSize;
	}
	public String getDistributedSize() {
		return distributedSize;
	}
	public void setDistributedSize(String distributedSize) {
		this.distributedSize = distributedSize;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDeadHostSize() {
		return deadHostSize;
	}
	public void setDeadHostSize(String deadHostSize) {
		this.deadHostSize = deadHostSize;
	}
	public String getDeadHostIPs() {
		return deadHostIPs;
	}
	public void setDeadHostIPs(String deadHostIPs) {
		this.deadHostIPs = deadHostIPs;
	}
	/**
	 * Returns the live list reference, not a copy.
	 */
	public List<ResultScannerData> getScanners() {
		return scanners;
	}
	public void setScanners(List<ResultScannerData> scanners) {
		this.scanners = scanners;
	}
}
