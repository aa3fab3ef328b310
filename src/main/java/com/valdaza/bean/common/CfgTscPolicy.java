/*
 * Holds a scan console policy's id and name, the Long of the risk result it is tied to, and who
 * created it and when. Fields are mutable and null until set.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One scan console policy row (CFG_TSC_POLICY). */
public class CfgTscPolicy {
	private Long id;
	/**
	 * This numeric link is a Long while policyId is a String, so the two kinds of id cannot be
	 * swapped without a conversion.
	 */
	private Long riskResultId;
	private String policyId;
	private String policyName;
	/**
	 * The setter keeps the caller's Date object itself, so later changes through that reference
	 * show here.
	 */
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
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
