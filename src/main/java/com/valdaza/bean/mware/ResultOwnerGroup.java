/*
 * Keeps a result owner group's id, name and description as three strings, set directly and null
 * until set.
 */
package com.valdaza.bean.mware;

/** Owner group of a scan result. */
public class ResultOwnerGroup {
	private String id;
	private String name;
	private String description;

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
}
