/*
 * Holds a device's IP, owner employee id and description as three mutable strings, with no
 * validation.
 */
package com.valdaza.bean.common;

/** One device row (CFG_DEVICE_INFO): IP, owner employee and description. */
public class CfgDeviceInfo {
	private String ip;
	/**
	 * Held as a String, the same type as the id in CfgEmp.
	 */
	private String empId;
	private String description;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
