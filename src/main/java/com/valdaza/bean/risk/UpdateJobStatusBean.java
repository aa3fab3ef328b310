/*
 * Pairs a list of risk result ids with a single job status of type SysConst.RiskResultJobStatus;
 * the bean stores both and returns the same list reference it was given.
 */
package com.valdaza.bean.risk;

import com.valdaza.config.generic.SysConst;

import java.util.List;

public class UpdateJobStatusBean {
	private List<Long> riskResultIds;
	private SysConst.RiskResultJobStatus jobStatus;
	
	public List<Long> getRiskResultIds() {
		return riskResultIds;
	}
	public void setRiskResultIds(List<Long> riskResultIds) {
		this.riskResultIds = riskResultIds;
	}
	public SysConst.RiskResultJobStatus getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(SysConst.RiskResultJobStatus jobStatus) {
		this.jobStatus = jobStatus;
	}
}
