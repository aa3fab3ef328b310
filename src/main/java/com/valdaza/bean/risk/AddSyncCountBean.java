/*
 * Bundles a risk result id with who updated it and when; nothing here computes the new count or
 * fills the date.
 */
package com.valdaza.bean.risk;

import java.util.Date;

/**
 * Parameters for raising the sync count of one risk result.
 */
public class AddSyncCountBean {
	private Long riskResultId;
	/**
	 * Stores the caller's Date object itself, so mutating it afterwards changes this value.
	 */
	private Date updateDate;
	private String updateUser;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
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
