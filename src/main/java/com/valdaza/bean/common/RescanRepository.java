/*
 * Mutable holder whose accessors neither validate nor copy; each field starts null, and the Date
 * is shared by reference between caller and bean.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One rescan repository row (RESCAN_REPOSITORY): product, IP, port and risk id of a vulnerability. */
public class RescanRepository {
	private Long id;
	private String product;
	private String ip;
	/**
	 * Port is kept as a String, so no numeric range is enforced here.
	 */
	private String port;
	/**
	 * riskId is a String here, unlike the Long riskId of SyncRiskInstitutionInfo, so the two
	 * cannot be compared without conversion.
	 */
	private String riskId;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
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

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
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
