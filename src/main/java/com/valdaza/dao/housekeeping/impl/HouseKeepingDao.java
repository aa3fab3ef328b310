/*
 * Implements each housekeeping operation as one insert call on the SQL session inherited from
 * SqlSessionSupportIcs. Each call names a mapped statement whose id is
 * com-ics-housekeeping-dao-impl- followed by the exact method name, so a renamed method must keep
 * its id string matching the mapping. No method checks or reshapes its argument; the mapped
 * statement alone decides which rows are written. All calls on one instance use the session the
 * superclass supplies, so whether a run of them commits together depends on how that session is
 * managed.
 */
package com.valdaza.dao.housekeeping.impl;

import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.housekeeping.IHouseKeepingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean; prototype scope gives each injection or lookup its own
 * instance rather than one shared singleton.
 */
@Repository
@Scope("prototype")
public class HouseKeepingDao extends SqlSessionSupportIcs implements IHouseKeepingDao {
	@Override
	public void insertHisBatchEmailMainForHouseKeeping(Long scheduleId) throws Exception {
		// The schedule id is the statement's only parameter and is passed as given, null included.
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisBatchEmailMainForHouseKeeping", scheduleId);
	}

	@Override
	public void insertHisBatchEmailMainRecepientForHouseKeeping(Long scheduleId) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisBatchEmailMainRecepientForHouseKeeping", scheduleId);
	}

	@Override
	public void insertHisSyncRiskForHouseKeeping() throws Exception {
		// Uses the insert form with no parameter object, so this statement must need no input.
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisSyncRiskForHouseKeeping");
	}

	@Override
	public void insertHisSyncRiskInstitutionInfoForHouseKeeping() throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisSyncRiskInstitutionInfoForHouseKeeping");
	}

	@Override
	public void insertHisCurRiskResultMonitorInfoForHouseKeeping() throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurRiskResultMonitorInfoForHouseKeeping");
	}

	@Override
	public void insertHisCurRiskResultHousekeeping() throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurRiskResultHousekeeping");
	}

	@Override
	public void insertHisCurVulForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		// The whole nested id list is the single parameter object, so the mapped statement decides
		// how to walk the inner lists; every finishVulIds method below passes the list the same
		// way.
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulInstitutionInfoForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulInstitutionInfoForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryStatusForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryStatusForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryProcRemarkForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryProcRemarkForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryWorkflowForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryWorkflowForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryEmpForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryEmpForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryEmailForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryEmailForHouseKeeping", finishVulIds);
	}

	@Override
	public void insertHisCurVulHistoryEmailRecepientForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulHistoryEmailRecepientForHouseKeeping",finishVulIds);
	}

	@Override
	public void insertHisCurVulRescanForHouseKeeping(List<List<String>> finishVulIds) throws Exception {
		super.getSqlSession().insert("com-ics-housekeeping-dao-impl-insertHisCurVulRescanForHouseKeeping", finishVulIds);
	}

	@Override
	public int syncBranchkHousekeeping() throws Exception {
		// Returns the row count the session reports for this insert unchanged, so the caller can
		// see how much the sync wrote.
		return super.getSqlSession().insert("com-ics-housekeeping-dao-impl-syncBranchkHousekeeping");
	}

	@Override
	public int syncEmpHousekeeping() throws Exception {
		// Same pattern as the branch sync: the session's reported count goes back to the caller as
		// is.
		return super.getSqlSession().insert("com-ics-housekeeping-dao-impl-syncEmpHousekeeping");
	}
	
	
}
