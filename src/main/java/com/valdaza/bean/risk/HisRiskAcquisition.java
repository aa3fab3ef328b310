/*
 * Flat history row for one acquired risk: the source vulnerability id, product, host address,
 * port, operating system, risk identity and creation stamp. Every field is a plain reference with
 * no checks or conversion, so values land exactly as set and unset ones stay null.
 */
package com.valdaza.bean.risk;

import java.util.Date;

/**
 * One history row of an acquired risk, copied from a vulnerability record.
 */
public class HisRiskAcquisition {
	/**
	 * Numeric id of the source vulnerability record, unlike riskId, which is kept as text.
	 */
	private Long vulId;
	private String product;
	private String severity;
	private String ip;
	/**
	 * Port is text, so a value need not be numeric here.
	 */
	private String port;
	private String os;
	private String osDescription;
	private String riskId;
	private String riskName;
	private String riskFamily;
	/**
	 * The setter keeps the caller's Date object itself, not a copy.
	 */
	private Date createDate;
	private String createUser;

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getOsDescription() {
		return osDescription;
	}

	public void setOsDescription(String osDescription) {
		this.osDescription = osDescription;
	}

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getRiskFamily() {
		return riskFamily;
	}

	public void setRiskFamily(String riskFamily) {
		this.riskFamily = riskFamily;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
}
