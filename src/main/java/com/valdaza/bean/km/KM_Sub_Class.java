/*
 * Holder for one sub class, tied to a main class by the Integer mainClassId; accessors are
 * unchecked, and an unset id reads null rather than zero.
 */
package com.valdaza.bean.km;

/**
 * One KM sub class row.
 */
public class KM_Sub_Class {
	private Integer id;
	private Integer mainClassId;
	private String subClassName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMainClassId() {
		return mainClassId;
	}

	public void setMainClassId(Integer mainClassId) {
		this.mainClassId = mainClassId;
	}

	public String getSubClassName() {
		return subClassName;
	}

	public void setSubClassName(String subClassName) {
		this.subClassName = subClassName;
	}

}
