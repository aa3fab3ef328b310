/*
 * Per-scanner progress element: identity, load average, completed chunk and check counts, a list
 * of chunk entries, and the same stage figures that the overall progress object carries at scan
 * level, here for one scanner. It is a plain getter/setter bean with every scalar held as String
 * and no conversion.
 */
package com.valdaza.bean.mware;

import java.util.List;

public class ResultScannerData {
	private String id;
	/**
	 * The load average is text. Parse it as a decimal if it is used in a comparison, because a
	 * string comparison would rank "10.0" below "9.5".
	 */
	private String loadAvg;
	/**
	 * The completed-chunk count is stored apart from the chunks list and is never derived from it,
	 * so the two can disagree.
	 */
	private String chunkCompleted;
	private String completedChecks;
    private String name;
    private String description;
    /**
     * Null until set. The getter and setter pass the same list reference in and out without
     * copying it.
     */
    private List<ResultChunkData> chunks;
    private String scannedSize;
    private String scannedIPs;
    private String scanningSize;
    private String scanningIPs;
    private String awaitingDownloadSize;
    private String awaitingDownloadIPs;
    /**
     * This field and the one below form the dead-host pair, and they are set independently like
     * the other stage pairs.
     */
    private String deadHostSize;
    private String deadHostIPs;
    private String distributedSize;
    
    
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLoadAvg() {
		return loadAvg;
	}
	public void setLoadAvg(String loadAvg) {
		this.loadAvg = loadAvg;
	}
	public String getChunkCompleted() {
		return chunkCompleted;
	}
	public void setChunkCompleted(String chunkCompleted) {
		this.chunkCompleted = chunkCompleted;
	}
	public String getCompletedChecks() {
		return completedChecks;
	}
	public void setCompletedChecks(String completedChecks) {
		this.completedChecks = completedChecks;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<ResultChunkData> getChunks() {
		return chunks;
	}
	public void setChunks(List<ResultChunkData> chunks) {
		this.chunks = chunks;
	}
	public String getScannedSize() {
		return scannedSize;
	}
	public void setScannedSize(String scannedSize) {
		this.scannedSize = scannedSize;
	}
	public String getScannedIPs() {
		return scannedIPs;
	}
	public void setScannedIPs(String scannedIPs) {
		this.scannedIPs = scannedIPs;
	}
	public String getScanningSize() {
		return scanningSize;
	}
	public void setScanningSize(String scanningSize) {
		this.scanningSize = scanningSize;
	}
	public String getScanningIPs() {
		return scanningIPs;
	}
	public void setScanningIPs(String scanningIPs) {
		this.scanningIPs = scanningIPs;
	}
	public String getAwaitingDownloadSize() {
		return awaitingDownloadSize;
	}
	public void setAwaitingDownloadSize(String awaitingDownloadSize) {
		this.awaitingDownloadSize = awaitingDownloadSize;
	}
	public String getAwaitingDownloadIPs() {
		return awaitingDownloadIPs;
	}
	public void setAwaitingDownloadIPs(String awaitingDownloadIPs) {
		this.awaitingDownloadIPs = awaitingDownloadIPs;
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
	public String getDistributedSize() {
		return distributedSize;
	}
	public void setDistributedSize(String distributedSize) {
		this.distributedSize = distributedSize;
	}
}
