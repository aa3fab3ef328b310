/*
 * Contract for monitor rows that track the analysis, sync and job state of risk results. Most
 * selects and updates take a dedicated parameter bean instead of separate arguments. The methods
 * cover reads of result status and of unsynced risks, updates to analysis, sync and job status
 * (one with an error message), a list insert, a sync-count call and a delete with no arguments.
 */
package com.valdaza.dao.risk;

import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.risk.AddSyncCountBean;
import com.valdaza.bean.risk.SelectRiskResultStatusBean;
import com.valdaza.bean.risk.SelectUnSyncRisk;
import com.valdaza.bean.risk.UnSyncRisk;
import com.valdaza.bean.risk.UpdateAnalysisStatusBean;
import com.valdaza.bean.risk.UpdateJobStatusBean;
import com.valdaza.bean.risk.UpdateJobStatusErrorBean;
import com.valdaza.bean.risk.UpdateSyncStatusBean;

import java.util.List;

public interface ICurRiskResultMonitorDao {

	List<CurRiskResultMonitor> selectRiskResultStatus(SelectRiskResultStatusBean selectRiskResultStatusBean) throws Exception;

	List<UnSyncRisk> selectUnSyncRisk(SelectUnSyncRisk selectUnSyncRisk) throws Exception;

	void updateRiskResultAnalysisStatus(UpdateAnalysisStatusBean updateAnalysisStatusBean) throws Exception;

	void updateRiskResultSyncStatus(UpdateSyncStatusBean updateSyncStatusBean)throws Exception;

	void updateRiskResultJobStatusCode(UpdateJobStatusBean updateJobStatusBean) throws Exception;

	void updateRiskResultJobStatusCodeErrorMsg(UpdateJobStatusErrorBean updateJobStatusErrorBean)throws Exception;

	void insertIntoCurRiskResultMonitor(List<CurRiskResultMonitor> curRiskResultMonitorList)
			throws Exception;

	void addSyncCount(AddSyncCountBean addSyncCountBean) throws Exception;

	/**
	 * Takes no arguments, so the statement behind it alone decides which rows are removed.
	 */
	void deleteCurRiskResultMonitorInfo() throws Exception;

}
