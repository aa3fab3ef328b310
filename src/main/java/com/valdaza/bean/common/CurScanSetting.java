/*
 * Records the policy, template and engine names for a scan under the same riskResultId field that
 * CurRiskResultMonitor and CurVul carry, plus who created the record and when. It is a plain bean
 * with no mapping annotations, no equals or hashCode, and no update stamps, unlike the other beans
 * here.
 */
package com.valdaza.bean.common;

import java.util.Date;

public class CurScanSetting {
	private Long riskResultId;
	private String policy;
	private String scanTemplate;
	private String scanEngine;
	private Date createDate;
	private String createUser;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getScanTemplate() {
		return scanTemplate;
	}

	public void setScanTemplate(String scanTemplate) {
		this.scanTemplate = scanTemplate;
	}

	public String getScanEngine() {
		return scanEngine;
	}

	public void setScanEngine(String scanEngine) {
		this.scanEngine = scanEngine;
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
