/*
 * Full rescan request body. It carries the same name, repository, policy, pluginID and ipList that
 * RescanReq holds, plus schedule, reports, assets, credentials, zone, email flags and timing
 * values. The class only stores values: no setter checks or converts what it is given, so whatever
 * a caller sets is exactly what the getters return.
 */
package com.valdaza.bean.mware;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 重新扫描实体请求
 *
 */
public class FinalRescanReq {
    /**
     * Free text, accepted as given; any of these may be null.
     */
    private String name;
    private String description;
    private String context;
    /**
     * status, createdTime and modifiedTime are boxed Longs, so null stands apart from 0, and
     * auto-unboxing a null would throw a NullPointerException.
     */
    private Long status;
    private Long createdTime;
    private Long modifiedTime;
    /**
     * Raw ArrayList, so the element type is not checked at compile time, and readers of getGroups
     * must cast each element themselves.
     */
    private ArrayList groups;
    /**
     * The nested request objects are stored by reference, so changing one after setting it also
     * changes this request.
     */
    private RescanReqRepository repository;
    private RescanReqSchedule schedule;
    /**
     * These flags are strings rather than booleans, and nothing here parses or limits their
     * values.
     */
    private String dhcpTracking;
    private String emailOnLaunch;
    private String emailOnFinish;
    /**
     * The list setters keep the caller's list and make no copy; a null list stays null.
     */
    private List<RescanReqReportData> reports;
    private String type;
    private RescanReqPolicy policy;
    private String pluginID;
    private RescanReqZone zone;
    private String timeoutAction;
    private String rolloverType;
    private String scanningVirtualHosts;
    /**
     * Boxed Long like status, so null means not set.
     */
    private Long classifyMitigatedAge;
    private List<RescanReqAssetData> assets;
    /**
     * ipList is one string, and any separators inside it are left as they are.
     */
    private String ipList;
    private List<RescanReqCredentialData> credentials;
    /**
     * maxScanTime is text, so a caller must parse it before comparing durations.
     */
    private String maxScanTime;
    
    
    public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public RescanReqRepository getRepository() {
		return repository;
	}
	public void setRepository(RescanReqRepository repository) {
		this.repository = repository;
	}
	public RescanReqSchedule getSchedule() {
		return schedule;
	}
	public void setSchedule(RescanReqSchedule schedule) {
		this.schedule = schedule;
	}
	public String getDhcpTracking() {
		return dhcpTracking;
	}
	public void setDhcpTracking(String dhcpTracking) {
		this.dhcpTracking = dhcpTracking;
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
	public List<RescanReqReportData> getReports() {
		return reports;
	}
	public void setReports(List<RescanReqReportData> reports) {
		this.reports = reports;
	}
	public RescanReqPolicy getPolicy() {
		return policy;
	}
	public void setPolicy(RescanReqPolicy policy) {
		this.policy = policy;
	}
	public String getPluginID() {
		return pluginID;
	}
	public void setPluginID(String pluginID) {
		this.pluginID = pluginID;
	}
	public RescanReqZone getZone() {
		return zone;
	}
	public void setZone(RescanReqZone zone) {
		this.zone = zone;
	}
	public String getTimeoutAction() {
		return timeoutAction;
	}
	public void setTimeoutAction(String timeoutAction) {
		this.timeoutAction = timeoutAction;
	}
	public String getRolloverType() {
		return rolloverType;
	}
	public void setRolloverType(String rolloverType) {
		this.rolloverType = rolloverType;
	}
	public String getScanningVirtualHosts() {
		return scanningVirtualHosts;
	}
	public void setScanningVirtualHosts(String scanningVirtualHosts) {
		this.scanningVirtualHosts = scanningVirtualHosts;
	}
	public List<RescanReqAssetData> getAssets() {
		return assets;
	}
	public void setAssets(List<RescanReqAssetData> assets) {
		this.assets = assets;
	}
	public String getIpList() {
		return ipList;
	}
	public void setIpList(String ipList) {
		this.ipList = ipList;
	}
	public List<RescanReqCredentialData> getCredentials() {
		return credentials;
	}
	public void setCredentials(List<RescanReqCredentialData> credentials) {
		this.credentials = credentials;
	}
	public String getMaxScanTime() {
		return maxScanTime;
	}
	public void setMaxScanTime(String maxScanTime) {
		this.maxScanTime = maxScanTime;
	}
	public Long getStatus() {
		return status;
	}
	public void setStatus(Long status) {
		this.status = status;
	}
	public Long getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}
	public Long getModifiedTime() {
		return modifiedTime;
	}
	public void setModifiedTime(Long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}
	/**
	 * Returns the same raw list that setGroups stored.
	 */
	public ArrayList getGroups() {
		return groups;
	}
	public void setGroups(ArrayList groups) {
		this.groups = groups;
	}
	public Long getClassifyMitigatedAge() {
		return classifyMitigatedAge;
	}
	public void setClassifyMitigatedAge(Long classifyMitigatedAge) {
		this.classifyMitigatedAge = classifyMitigatedAge;
	}
	

    
}
