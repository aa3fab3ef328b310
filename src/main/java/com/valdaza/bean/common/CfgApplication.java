/*
 * Plain mutable holder of four string fields. Each getter returns what the matching setter last
 * stored, or null before any set.
 */
package com.valdaza.bean.common;

/** One application row (CFG_APPLICATION): AP id, IP, owner employee and device location. */
public class CfgApplication {
	private String apId;
	/**
	 * Stored as a String, so no address format is checked here.
	 */
	private String ip;
	private String empId;
	private String deviceLocation;

	public String getApId() {
		return apId;
	}

	public void setApId(String apId) {
		this.apId = apId;
	}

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

	public String getDeviceLocation() {
		return deviceLocation;
	}

	public void setDeviceLocation(String deviceLocation) {
		this.deviceLocation = deviceLocation;
	}

}
