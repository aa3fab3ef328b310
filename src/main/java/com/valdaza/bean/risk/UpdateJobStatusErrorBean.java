/*
 * Carries one risk result id, a SysConst.RiskResultJobStatus value and an error message text,
 * unlike UpdateJobStatusBean, which holds a list of ids and no message.
 */
package com.valdaza.bean.risk;

import com.valdaza.config.generic.SysConst;

public class UpdateJobStatusErrorBean {
	private Long riskResultId;
	private SysConst.RiskResultJobStatus jobStatus;
	/**
	 * Plain String with no length check here.
	 */
	private String jobErrorMsg;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public SysConst.RiskResultJobStatus getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(SysConst.RiskResultJobStatus jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getJobErrorMsg() {
		return jobErrorMsg;
	}

	public void setJobErrorMsg(String jobErrorMsg) {
		this.jobErrorMsg = jobErrorMsg;
	}
}
