/*
 * Serializable bean with five nullable fields for one risk item's severity state: its id, name,
 * original and current severity codes, and the latest creation date among its proposals. There is
 * no logic, and values pass through the accessors unchanged.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;
import java.util.Date;

public class InitRiskRecastApplyBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String riskId;//風險項目代碼
	
	private String riskName;//風險項目名稱
	
	private String oriRiskSeverityCode;//原風險等級代碼
	
	private String curRiskSeverityCode;//目前風險等級代碼
	
	private Date maxCreateDate;//所有建議當中最大的創建日期(最後修改日期)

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

	public String getOriRiskSeverityCode() {
		return oriRiskSeverityCode;
	}

	public void setOriRiskSeverityCode(String oriRiskSeverityCode) {
		this.oriRiskSeverityCode = oriRiskSeverityCode;
	}

	public String getCurRiskSeverityCode() {
		return curRiskSeverityCode;
	}

	public void setCurRiskSeverityCode(String curRiskSeverityCode) {
		this.curRiskSeverityCode = curRiskSeverityCode;
	}

	public Date getMaxCreateDate() {
		return maxCreateDate;
	}

	/**
	 * Keeps the caller's Date reference, so mutating the argument later changes this bean's value.
	 */
	public void setMaxCreateDate(Date maxCreateDate) {
		this.maxCreateDate = maxCreateDate;
	}
	
}
