package com.valdaza.bean.tenable;

/** tag element of a .nessus file: attribute name, text in value. */
public class Tag {
	private String name;
	private String value;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
