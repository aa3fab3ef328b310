/*
 * Declares rescan scheduling operations keyed by current-vulnerability id: updating schedule info
 * with a scan reference, reading a scan-tool parameter as an int, building a history status,
 * fetching and inserting rescan records, storing results, and collecting rescan requests mapped to
 * vulnerabilities for a batch size.
 */
package com.valdaza.service.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.config.generic.EnvConfig;

import java.util.Map;

public interface IRescanService {

	void updateRescanScheduleInfo(Long curVulId, RescanVulReq rescanVulReq,
			String scanRef) throws Exception;

	int getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER scantoolParameter)
			throws Exception;

	CurVulHistoryStatus arrangeCurVulHistoryStatus(CurVul curVul, String scanRef) throws Exception;

	CurVulRescan getScheduledRescan(Long curVulId) throws Exception;

	void insertCurVulRescan(Long curVulId, String taskCjob,
			RescanVulReq rescanVulReq, String currentDate, String status) throws Exception;

	void updateRescanResult(CurVulRescan curVulRescan) throws Exception;

	Map<RescanVulReq, CurVul> arrangeAwaitRescanList(int rescanBatchSize) throws Exception;

}
