/*
 * Every field, status and modifiedTime included, is a String, so no date parsing or fixed status
 * values are enforced here.
 */
package com.valdaza.bean.mware;

/** One policy of the policy list. */
public class PolicyListResponseData {
	private String id;
	private String name;
	private String description;
	private String status;
	/**
	 * modifiedTime is text rather than a number or Date; comparing two entries by time needs
	 * parsing first.
	 */
	private String modifiedTime;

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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getModifiedTime() {
		return modifiedTime;
	}
	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}
}
