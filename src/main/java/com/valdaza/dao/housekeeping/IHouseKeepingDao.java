/*
 * Declares the housekeeping write operations: insertHis* methods that take a schedule id, nothing,
 * or a nested list of id strings, and two sync methods that return an int count. Every method
 * throws a checked Exception, so the caller decides whether one failed step stops the steps after
 * it.
 */
package com.valdaza.dao.housekeeping;

import java.util.List;

public interface IHouseKeepingDao {
	void insertHisBatchEmailMainForHouseKeeping(Long scheduleId) throws Exception;

	void insertHisBatchEmailMainRecepientForHouseKeeping(Long scheduleId) throws Exception;

	void insertHisSyncRiskForHouseKeeping() throws Exception;
	
	void insertHisSyncRiskInstitutionInfoForHouseKeeping() throws Exception;
	
	void insertHisCurRiskResultMonitorInfoForHouseKeeping() throws Exception;
	
	void insertHisCurRiskResultHousekeeping() throws Exception;

	/**
	 * The nested list reaches the implementation as a single argument, and how ids are grouped
	 * into inner lists is up to the caller.
	 */
	void insertHisCurVulForHouseKeeping(List<List<String>> finishVulIds) throws Exception;

	void insertHisCurVulInstitutionInfoForHouseKeeping( List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryStatusForHouseKeeping( List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryProcRemarkForHouseKeeping(List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryWorkflowForHouseKeeping(List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryEmpForHouseKeeping(List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryEmailForHouseKeeping(List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulHistoryEmailRecepientForHouseKeeping(List<List<String>> finishVulIds) throws Exception;
	
	void insertHisCurVulRescanForHouseKeeping( List<List<String>> finishVulIds) throws Exception;
	
	/**
	 * The int returned by both sync methods is the count the implementation gets back from its
	 * write.
	 */
	int syncBranchkHousekeeping() throws Exception;
	
	int syncEmpHousekeeping() throws Exception;
}
