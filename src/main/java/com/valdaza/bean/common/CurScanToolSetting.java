/*
 * Holds one scan tool severity setting tied to a risk recast apply: product, risk id, original and
 * new severity codes, a setting flag, a description, and create and update stamps. Every field is
 * mutable and starts null, and setters store what they get without checks.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One scan tool setting row of a risk recast apply (CUR_SCAN_TOOL_SETTING). */
public class CurScanToolSetting {

	private Long id;
	/**
	 * Numeric link kept as a Long. CurVulHistoryEmail has a riskRecastApplyId of the same type.
	 */
	private Long riskRecastApplyId;
	private String product;
	private String riskId;
	/**
	 * Original and new severity are separate String codes. Nothing here checks that they differ or
	 * that they are valid codes.
	 */
	private String oriRiskSeverityCode;
	private String newRiskSeverityCode;
	/**
	 * Boxed Boolean, so it has three states: true, false, and null before it is set. Unboxing the
	 * null throws NullPointerException.
	 */
	private Boolean isSetting;
	private String description;
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRiskRecastApplyId() {
		return riskRecastApplyId;
	}

	public void setRiskRecastApplyId(Long riskRecastApplyId) {
		this.riskRecastApplyId = riskRecastApplyId;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getOriRiskSeverityCode() {
		return oriRiskSeverityCode;
	}

	public void setOriRiskSeverityCode(String oriRiskSeverityCode) {
		this.oriRiskSeverityCode = oriRiskSeverityCode;
	}

	public String getNewRiskSeverityCode() {
		return newRiskSeverityCode;
	}

	public void setNewRiskSeverityCode(String newRiskSeverityCode) {
		this.newRiskSeverityCode = newRiskSeverityCode;
	}

	/**
	 * The getter is named getIsSetting, so JavaBeans introspection sees a property named
	 * isSetting, not setting.
	 */
	public Boolean getIsSetting() {
		return isSetting;
	}

	public void setIsSetting(Boolean isSetting) {
		this.isSetting = isSetting;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
}
