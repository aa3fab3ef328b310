/*
 * Record of one scan result: identity and description, run and import status with their timing and
 * error text, IP and check counts, and nested initiator, owner, owner-group, scan and repository
 * objects. It is a logic-free JavaBeans holder, so every value is text or a nested object exactly
 * as set, and any field not set stays null.
 */
package com.valdaza.bean.mware;

public class ResultResponse {
	private String id;
	private String name;
	private String description;
	private String details;
    private String status;
    /**
     * The import fields are tracked separately from the run fields below, so a result can report
     * one status for its run and another for its import. Read the pair that matches the stage you
     * care about.
     */
    private String importStatus;
    private String importStart;
    private String importFinish;
    private String importDuration;
    /**
     * Availability flags here and the running flag are Strings, not booleans, so a test like
     * Boolean.parseBoolean treats null or any text other than "true" (ignoring case) as false.
     */
    private String diagnosticAvailable;
    private String downloadAvailable;
    private String downloadFormat;
    private String dataFormat;
    private String resultType;
    private String resultSource;
    private String running;
    /**
     * There are two error fields, one for the run and one for the import. Check the one that
     * matches the failing stage.
     */
    private String errorDetails;
    private String importErrorDetails;
    /**
     * Counts are text. A ratio such as scannedIPs over totalIPs must be parsed and must guard
     * against a zero or missing total.
     */
    private String totalIPs;
    private String scannedIPs;
    private String startTime;
    private String finishTime;
    /**
     * The duration is stored as given and is not computed from startTime and finishTime, so the
     * three values are not checked against each other.
     */
    private String scanDuration;
    private String createdTime;
    private String completedIPs;
    private String completedChecks;
    private String totalChecks;
    /**
     * Nested references stay null unless set, so navigate them with null checks.
     */
    private ResultInitiator initiator;
    private ResultOwner owner;
    private ResultOwnerGroup ownerGroup;
    private ResultScan scan;
    private ResultRepository repository;
    
    
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getImportStatus() {
		return importStatus;
	}
	public void setImportStatus(String importStatus) {
		this.importStatus = importStatus;
	}
	public String getImportStart() {
		return importStart;
	}
	public void setImportStart(String importStart) {
		this.importStart = importStart;
	}
	public String getImportFinish() {
		return importFinish;
	}
	public void setImportFinish(String importFinish) {
		this.importFinish = importFinish;
	}
	public String getImportDuration() {
		return importDuration;
	}
	public void setImportDuration(String importDuration) {
		this.importDuration = importDuration;
	}
	public String getDiagnosticAvailable() {
		return diagnosticAvailable;
	}
	public void setDiagnosticAvailable(String diagnosticAvailable) {
		this.diagnosticAvailable = diagnosticAvailable;
	}
	public String getDownloadAvailable() {
		return downloadAvailable;
	}
	public void setDownloadAvailable(String downloadAvailable) {
		this.downloadAvailable = downloadAvailable;
	}
	public String getDownloadFormat() {
		return downloadFormat;
	}
	public void setDownloadFormat(String downloadFormat) {
		this.downloadFormat = downloadFormat;
	}
	public String getDataFormat() {
		return dataFormat;
	}
	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		this.resultType = resultType;
	}
	public String getResultSource() {
		return resultSource;
	}
	public void setResultSource(String resultSource) {
		this.resultSource = resultSource;
	}
	public String getRunning() {
		return running;
	}
	public void setRunning(String running) {
		this.running = running;
	}
	public String getErrorDetails() {
		return errorDetails;
	}
	public void setErrorDetails(String errorDetails) {
		this.errorDetails = errorDetails;
	}
	public String getImportErrorDetails() {
		return importErrorDetails;
	}
	public void setImportErrorDetails(String importErrorDetails) {
		this.importErrorDetails = importErrorDetails;
	}
	public String getTotalIPs() {
		return totalIPs;
	}
	public void setTotalIPs(String totalIPs) {
		this.totalIPs = totalIPs;
	}
	public String getScannedIPs() {
		return scannedIPs;
	}
	public void setScannedIPs(String scannedIPs) {
		this.scannedIPs = scannedIPs;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}
	public String getScanDuration() {
		return scanDuration;
	}
	public void setScanDuration(String scanDuration) {
		this.scanDuration = scanDuration;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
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
	/**
	 * The getters for nested objects return the stored instance itself, so changes made through it
	 * alter this result's state.
	 */
	public ResultInitiator getInitiator() {
		return initiator;
	}
	public void setInitiator(ResultInitiator initiator) {
		this.initiator = initiator;
	}
	public ResultOwner getOwner() {
		return owner;
	}
	public void setOwner(ResultOwner owner) {
		this.owner = owner;
	}
	public ResultOwnerGroup getOwnerGroup() {
		return ownerGroup;
	}
	public void setOwnerGroup(ResultOwnerGroup ownerGroup) {
		this.ownerGroup = ownerGroup;
	}
	public ResultScan getScan() {
		return scan;
	}
	public void setScan(ResultScan scan) {
		this.scan = scan;
	}
	public ResultRepository getRepository() {
		return repository;
	}
	public void setRepository(ResultRepository repository) {
		this.repository = repository;
	}
}
