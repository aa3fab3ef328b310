/*
 * Parameter object for changing one risk result's analysis state: the row id, new sync and
 * analysis statuses as SysConst enums, and an amount to add to the analysis count.
 */
package com.valdaza.bean.risk;

import com.valdaza.config.generic.SysConst;

public class UpdateAnalysisStatusBean {
	private Long riskResultId;
	private SysConst.RiskResultSyncStatus syncStatusCode;
	private SysConst.RiskResultAnalysisStatus analysisStatus;
	/**
	 * Named as an increment rather than a new total; being a boxed Long it is null until set.
	 */
	private Long addAnalysisCount;

	public Long getRiskResultId() {
		return riskResultId;
	}

	public void setRiskResultId(Long riskResultId) {
		this.riskResultId = riskResultId;
	}

	public SysConst.RiskResultAnalysisStatus getAnalysisStatus() {
		return analysisStatus;
	}

	public void setAnalysisStatus(SysConst.RiskResultAnalysisStatus analysisStatus) {
		this.analysisStatus = analysisStatus;
	}

	public Long getAddAnalysisCount() {
		return addAnalysisCount;
	}

	public void setAddAnalysisCount(Long addAnalysisCount) {
		this.addAnalysisCount = addAnalysisCount;
	}

	public SysConst.RiskResultSyncStatus getSyncStatusCode() {
		return syncStatusCode;
	}

	public void setSyncStatusCode(SysConst.RiskResultSyncStatus syncStatusCode) {
		this.syncStatusCode = syncStatusCode;
	}

}
