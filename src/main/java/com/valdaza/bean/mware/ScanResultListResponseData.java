/*
 * One entry of a scan result list: id, name, status and creation time, all kept as strings with no
 * checks.
 */
package com.valdaza.bean.mware;

/** One scan result of the scan result list. */
public class ScanResultListResponseData {
	private String id;
	private String name;
	private String status;
	/**
	 * Creation time is raw text, not a Date, so sorting or comparing it needs parsing first.
	 */
	private String createdTime;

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
}
