/*
 * Mutable data holder for one scan definition: its settings, the nested schedule, policy,
 * repository, plugin, zone and ownership objects, the report, asset, credential and
 * policy-preference lists, and a result id. It uses the default no-argument constructor and one
 * getter/setter pair per field in the JavaBeans pattern, so a property-based mapper can fill it
 * field by field. No method validates, copies or converts anything. Each getter returns exactly
 * what the matching setter last stored, and every field is null until it is set.
 */
package com.valdaza.bean.mware;

import java.util.List;

public class RescanResponse {
	private String id;
	private String name;
	private String description;
	private String ipList;
	private String type;
	/**
	 * Flag-like values such as this one, emailOnLaunch and scanningVirtualHosts are held as String
	 * rather than boolean, so callers must interpret the text themselves and handle null.
	 */
	private String dhcpTracking;
	private String classifyMitigatedAge;
	private String emailOnLaunch;
	private String emailOnFinish;
	private String timeoutAction;
	private String scanningVirtualHosts;
	private String rolloverType;
    private String status;
    /**
     * Times are kept as raw text with no parsing here, so comparing or ordering them is up to the
     * caller.
     */
    private String createdTime;
    private String modifiedTime;
    private String maxScanTime;
    /**
     * These three lists use the RescanReq-prefixed element classes rather than RescanResponse
     * ones, so any change to those classes affects every other type that uses them.
     */
    private List<RescanReqReportData> reports;
    private List<RescanReqAssetData> assets;
    private List<RescanReqCredentialData> credentials;
    /**
     * A count stored as String. Parsing it with Integer.parseInt throws on null or non-numeric
     * text, so check before converting.
     */
    private String numDependents;
    /**
     * Nested objects stay null when never set, so a chained call such as getSchedule() followed by
     * a member access needs a null check first.
     */
    private RescanResponseSchedule schedule;
    private RescanResponsePolicy policy;
    private List<RescanResponsePolicyPrefData> policyPrefs;
    private RescanResponseRepository repository;
    private String canUse;
    private String canManage;
    private RescanResponsePlugin plugin;
    private RescanResponseZone zone;
    private RescanResponseOwnerGroup ownerGroup;
    private RescanResponseCreator creator;
    private RescanResponseOwner owner;
    /**
     * This name ends in uppercase ID while the other identifier is plain id. A mapper that matches
     * by name must use exactly scanResultID.
     */
    private String scanResultID;
    
    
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
	public String getIpList() {
		return ipList;
	}
	public void setIpList(String ipList) {
		this.ipList = ipList;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDhcpTracking() {
		return dhcpTracking;
	}
	public void setDhcpTracking(String dhcpTracking) {
		this.dhcpTracking = dhcpTracking;
	}
	public String getClassifyMitigatedAge() {
		return classifyMitigatedAge;
	}
	public void setClassifyMitigatedAge(String classifyMitigatedAge) {
		this.classifyMitigatedAge = classifyMitigatedAge;
	}
	public String getEmailOnLaunch() {
		return emailOnLaunch;
	}
	public void setEmailOnLaunch(String emailOnLaunch) {
		this.emailOnLaunch = emailOnLaunch;
	}
	public String getEmailOnFinish() {
		return emailOnFinish;
	}
	public void setEmailOnFinish(String emailOnFinish) {
		this.emailOnFinish = emailOnFinish;
	}
	public String getTimeoutAction() {
		return timeoutAction;
	}
	public void setTimeoutAction(String timeoutAction) {
		this.timeoutAction = timeoutAction;
	}
	public String getScanningVirtualHosts() {
		return scanningVirtualHosts;
	}
	public void setScanningVirtualHosts(String scanningVirtualHosts) {
		this.scanningVirtualHosts = scanningVirtualHosts;
	}
	public String getRolloverType() {
		return rolloverType;
	}
	public void setRolloverType(String rolloverType) {
		this.rolloverType = rolloverType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public String getModifiedTime() {
		return modifiedTime;
	}
	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}
	public String getMaxScanTime() {
		return maxScanTime;
	}
	public void setMaxScanTime(String maxScanTime) {
		this.maxScanTime = maxScanTime;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through it
	 * changes this object's state.
	 */
	public List<RescanReqReportData> getReports() {
		return reports;
	}
	/**
	 * Keeps the caller's reference, so later edits to that list show up here. Passing null clears
	 * the list.
	 */
	public void setReports(List<RescanReqReportData> reports) {
		this.reports = reports;
	}
	public List<RescanReqAssetData> getAssets() {
		return assets;
	}
	public void setAssets(List<RescanReqAssetData> assets) {
		this.assets = assets;
	}
	public List<RescanReqCredentialData> getCredentials() {
		return credentials;
	}
	public void setCredentials(List<RescanReqCredentialData> credentials) {
		this.credentials = credentials;
	}
	public String getNumDependents() {
		return numDependents;
	}
	public void setNumDependents(String numDependents) {
		this.numDependents = numDependents;
	}
	public RescanResponseSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(RescanResponseSchedule schedule) {
		this.schedule = schedule;
	}
	public RescanResponsePolicy getPolicy() {
		return policy;
	}
	public void setPolicy(RescanResponsePolicy policy) {
		this.policy = policy;
	}
	public List<RescanResponsePolicyPrefData> getPolicyPrefs() {
		return policyPrefs;
	}
	public void setPolicyPrefs(List<RescanResponsePolicyPrefData> policyPrefs) {
		this.policyPrefs = policyPrefs;
	}
	public RescanResponseRepository getRepository() {
		return repository;
	}
	public void setRepository(RescanResponseRepository repository) {
		this.repository = repository;
	}
	/**
	 * Permission-like values such as this one and canManage are text, not boolean, so a check must
	 * compare strings or parse them.
	 */
	public String getCanUse() {
		return canUse;
	}
	public void setCanUse(String canUse) {
		this.canUse = canUse;
	}
	public String getCanManage() {
		return canManage;
	}
	public void setCanManage(String canManage) {
		this.canManage = canManage;
	}
	public RescanResponsePlugin getPlugin() {
		return plugin;
	}
	public void setPlugin(RescanResponsePlugin plugin) {
		this.plugin = plugin;
	}
	public RescanResponseZone getZone() {
		return zone;
	}
	public void setZone(RescanResponseZone zone) {
		this.zone = zone;
	}
	public RescanResponseOwnerGroup getOwnerGroup() {
		return ownerGroup;
	}
	public void setOwnerGroup(RescanResponseOwnerGroup ownerGroup) {
		this.ownerGroup = ownerGroup;
	}
	public RescanResponseCreator getCreator() {
		return creator;
	}
	public void setCreator(RescanResponseCreator creator) {
		this.creator = creator;
	}
	public RescanResponseOwner getOwner() {
		return owner;
	}
	public void setOwner(RescanResponseOwner owner) {
		this.owner = owner;
	}
	public String getScanResultID() {
		return scanResultID;
	}
	public void setScanResultID(String scanResultID) {
		this.scanResultID = scanResultID;
	}
}
