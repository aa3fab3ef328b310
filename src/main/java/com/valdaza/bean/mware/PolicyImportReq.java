/*
 * Three String fields set by the caller; none is checked here, so any field left unset, filename
 * included, stays null.
 */
package com.valdaza.bean.mware;

/** Policy import request. */
public class PolicyImportReq {
	private String name;
	private String filename;
	private String description;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
