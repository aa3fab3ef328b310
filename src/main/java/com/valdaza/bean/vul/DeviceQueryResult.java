/*
 * Plain holder for three text values of one device row: an ip, a description and an employee id,
 * each null until set.
 */
package com.valdaza.bean.vul;

/**
 * Row returned by the device info query.
 */
public class DeviceQueryResult {
	private String ip;
	private String description;
	private String empId;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}
}
