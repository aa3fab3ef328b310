/*
 * Looks up and updates the monitor state of current risk results. It covers status lookups, the
 * list of risks not yet synced, and writes to analysis, sync and job status, error messages and
 * sync counts. Every call goes through the inherited SQL session by statement id, with a bean
 * carrying the criteria or the new values. Several writers return early on null or empty input, so
 * no statement runs with nothing to act on.
 */
package com.valdaza.dao.risk.impl;

import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.risk.AddSyncCountBean;
import com.valdaza.bean.risk.SelectRiskResultStatusBean;
import com.valdaza.bean.risk.SelectUnSyncRisk;
import com.valdaza.bean.risk.UnSyncRisk;
import com.valdaza.bean.risk.UpdateAnalysisStatusBean;
import com.valdaza.bean.risk.UpdateJobStatusBean;
import com.valdaza.bean.risk.UpdateJobStatusErrorBean;
import com.valdaza.bean.risk.UpdateSyncStatusBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.risk.ICurRiskResultMonitorDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurRiskResultMonitorDao extends SqlSessionSupportIcs implements ICurRiskResultMonitorDao {

	@Override
	public List<CurRiskResultMonitor> selectRiskResultStatus(SelectRiskResultStatusBean selectRiskResultStatusBean) throws Exception {
		return super.getSqlSession()
			.selectList("com-ics-risk-dao-impl-CurRiskResultMonitorDao-selectRiskResultStatus", selectRiskResultStatusBean);
	}

	@Override
	public List<UnSyncRisk> selectUnSyncRisk(SelectUnSyncRisk selectUnSyncRisk) throws Exception {
		return super.getSqlSession()
			.selectList("com-ics-risk-dao-impl-CurRiskResultMonitorDao-selectUnSyncRisk", selectUnSyncRisk);
	}

	@Override
	public void updateRiskResultAnalysisStatus(UpdateAnalysisStatusBean updateAnalysisStatusBean) throws Exception {
		super.getSqlSession()
			.update("com-ics-risk-dao-impl-CurRiskResultMonitorDao-updateAnalysisStatus", updateAnalysisStatusBean);
	}

	@Override
	public void updateRiskResultSyncStatus(UpdateSyncStatusBean updateSyncStatusBean) throws Exception {
		super.getSqlSession()
			.update("com-ics-risk-dao-impl-CurRiskResultMonitorDao-updateSyncStatus", updateSyncStatusBean);
	}

	@Override
	public void updateRiskResultJobStatusCode(UpdateJobStatusBean updateJobStatusBean) throws Exception {
		// Skips the update when the bean is null or names no risk result ids, because an empty id
		// list leaves nothing to update.
		if (updateJobStatusBean == null || updateJobStatusBean.getRiskResultIds() == null || updateJobStatusBean.getRiskResultIds().isEmpty()) {
			return;
		}
		super.getSqlSession()
			.update("com-ics-risk-dao-impl-CurRiskResultMonitorDao-updateRiskResultJobStatusCode", updateJobStatusBean);
	}

	@Override
	public void updateRiskResultJobStatusCodeErrorMsg(UpdateJobStatusErrorBean updateJobStatusErrorBean) throws Exception {
		// Only a single risk result id is used here; without it the error message has no row to
		// attach to, so nothing runs.
		if (updateJobStatusErrorBean == null || updateJobStatusErrorBean.getRiskResultId() == null) {
			return;
		}
		super.getSqlSession()
			.update("com-ics-risk-dao-impl-CurRiskResultMonitorDao-updateRiskResultJobStatusCodeErrorMsg", updateJobStatusErrorBean);
	}

	@Override
	public void insertIntoCurRiskResultMonitor(List<CurRiskResultMonitor> curRiskResultMonitors) throws Exception {
		if (curRiskResultMonitors == null || curRiskResultMonitors.isEmpty()) {
			return;
		}
		// The bulk insert runs through selectOne and its return value is dropped; a null or empty
		// list has already returned above.
		super.getSqlSession().selectOne("com-ics-risk-dao-impl-CurRiskResultMonitorDao-insertIntoCurRiskResultMonitor", curRiskResultMonitors);

	}
	
	@Override
	public void addSyncCount(AddSyncCountBean addSyncCountBean) throws Exception {
		super.getSqlSession().update("com-ics-risk-dao-impl-CurRiskResultMonitorDao-addSyncCount", addSyncCountBean);

	}
	
	@Override
	public void deleteCurRiskResultMonitorInfo()throws Exception {
		// The statement id sits under a housekeeping prefix and takes no parameter, so the mapping
		// decides which rows are removed.
		super.getSqlSession().delete("com-ics-housekeeping-dao-impl-deleteCurRiskResultMonitorInfo");

	}

}
