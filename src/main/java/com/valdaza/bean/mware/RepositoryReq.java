/*
 * Gathers the settings for creating a repository as plain string fields plus an organization list.
 * Nothing is checked or converted, so each value is kept exactly as the caller set it, and unset
 * fields stay null.
 */
package com.valdaza.bean.mware;

import java.util.List;

/** Repository create request. */
public class RepositoryReq {
	private String name;
	private String type;
	private String dataFormat;
	/**
	 * Held as text, not a number, so any numeric check falls to the caller.
	 */
	private String trendingDays;
	private String trendWithRaw;
	private String ipRange;
	/**
	 * The setter keeps the caller's list itself, so later changes to it show here.
	 */
	private List<OrgIdReq> organizations;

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
	public String getDataFormat() {
		return dataFormat;
	}
	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}
	public String getTrendingDays() {
		return trendingDays;
	}
	public void setTrendingDays(String trendingDays) {
		this.trendingDays = trendingDays;
	}
	public String getTrendWithRaw() {
		return trendWithRaw;
	}
	public void setTrendWithRaw(String trendWithRaw) {
		this.trendWithRaw = trendWithRaw;
	}
	public String getIpRange() {
		return ipRange;
	}
	public void setIpRange(String ipRange) {
		this.ipRange = ipRange;
	}
	public List<OrgIdReq> getOrganizations() {
		return organizations;
	}
	public void setOrganizations(List<OrgIdReq> organizations) {
		this.organizations = organizations;
	}
}
