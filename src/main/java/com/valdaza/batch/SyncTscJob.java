/*
 * Runs one synchronization pass against the scan tool in four stages, each reading the state the
 * previous stage left. First, new monitor rows are recorded. Second, the job statuses of started
 * results are refreshed. Third, each unsynced result is downloaded, or processed as a failed
 * rescan, and marked SYNC_FINISH or SYNC_ERROR. Fourth, each synced result that is still
 * unanalysed or failed analysis is analysed into CUR_VUL through its own doTransaction call. In
 * the last two stages a failure in one result is recorded against that result and the others
 * continue.
 */
package com.valdaza.batch;

import com.valdaza.bean.common.CfgDeviceInfo;
import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulInstitutionInfo;
import com.valdaza.bean.common.SyncRisk;
import com.valdaza.bean.common.SyncRiskInstitutionInfo;
import com.valdaza.bean.mware.ScanResultDownloadReq;
import com.valdaza.bean.mware.ScanResultDownloadRes;
import com.valdaza.bean.risk.SelectRiskResultStatusBean;
import com.valdaza.bean.risk.UnSyncRisk;
import com.valdaza.bean.risk.UpdateAnalysisStatusBean;
import com.valdaza.bean.vul.VulSaveResult;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.cfg.IDeviceInfoDao;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.risk.ICurRiskResultMonitorDao;
import com.valdaza.dao.risk.ISyncRiskDao;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.service.cfg.ISystemConfigService;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.risk.IHisRiskAcqService;
import com.valdaza.service.risk.IRiskResultService;
import com.valdaza.service.scan.housekeeping.IScanResultHousekeepingService;
import com.valdaza.service.scan.sync.ISyncTscService;
import com.valdaza.service.upload.IUploadVulService;
import com.valdaza.service.vul.IVulEmpChangeService;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Tenable.sc 掃描結果同步排程: 記錄新掃描結果, 追蹤狀態, 下載同步 (重掃結案或失敗), 分析新風險寫入 CUR_VUL.
 */
@Component
public class SyncTscJob extends FacadeSupport implements BatchJob {

	@Autowired
	private ISyncTscService syncTscService;

	@Autowired
	private IRiskResultService riskResultService;

	@Autowired
	private IScanToolMwareService scanToolMwareService;

	@Autowired
	private ICurRiskResultMonitorDao curRiskResultMonitorDao;

	@Autowired
	private ISyncRiskDao syncRiskDao;

	@Autowired
	private ISystemConfigDao systemConfigDao;

	@Autowired
	private ISystemConfigService systemConfigService;

	@Autowired
	private IDeviceInfoDao deviceInfoDao;

	@Autowired
	private IVulEmpChangeService vulEmpChangeService;

	@Autowired
	private IUploadVulService uploadVulService;

	@Autowired
	private IHisRiskAcqService hisRiskAcqService;

	@Autowired
	private INotiService notiService;

	@Autowired
	private IScanResultHousekeepingService scanResultHousekeepingService;

	@Override
	public EnvConfig.SCHEDULE_CODE getScheduleCode() {
		return EnvConfig.SCHEDULE_CODE.SYNC_TSC;
	}

	@Override
	public void execute(Long scheduleLogId) throws Exception {
		// Unknown and scanned result lists are combined and inserted in one doTransaction call; an
		// exception here ends the whole run before any sync or analysis.
		doTransaction(() -> {
			List<CurRiskResultMonitor> monitors = new ArrayList<>(syncTscService.getUnknownRiskResultList());
			monitors.addAll(syncTscService.getScannedRiskResultList());
			riskResultService.insertCurRiskResultMonitor(monitors);
		});
		// Runs outside any doTransaction block; an exception here also ends the run.
		updateJobStatus();
		List<UnSyncRisk> unSyncRisks = riskResultService.queryUnSyncRisk();
		if (unSyncRisks != null && !unSyncRisks.isEmpty()) {
			// Maps for all unsynced results are fetched in one call and looked up by risk result
			// id. A result with no entry gets null, and the download path then fails and is
			// recorded as SYNC_ERROR.
			Map<Long, CurRiskResultMap> maps = riskResultService.getCurRiskResultMapByUnSyncRisk(unSyncRisks);
			for (UnSyncRisk unSyncRisk : unSyncRisks) {
				sync(unSyncRisk, maps.get(unSyncRisk.getRiskResultId()));
			}
		}
		SelectRiskResultStatusBean select = new SelectRiskResultStatusBean();
		select.setSyncStatusCodeList(Collections.singletonList(SysConst.RiskResultSyncStatus.RISK_RESULT_SYNC_STATUS_SYNC_FINISH.name()));
		select.setAnalysisStatusCodeList(Arrays.asList(SysConst.RiskResultAnalysisStatus.RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS.name(),
				SysConst.RiskResultAnalysisStatus.RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_ERROR.name()));
		// Passes the BATCH_RETRY_COUNT_RISK_ANALYSIS value as analysisCount, or null when that
		// config row is missing; a non-numeric value makes Long.valueOf throw and ends the run.
		CfgSystemConfig retryCount = systemConfigDao.queryByCode(SysConfig.BATCH_RETRY_COUNT.BATCH_RETRY_COUNT_RISK_ANALYSIS);
		select.setAnalysisCount(retryCount != null ? Long.valueOf(retryCount.getCodeValue()) : null);
		List<Long> riskResultIds = riskResultService.queryRiskResultId(select);
		if (riskResultIds != null) {
			// The severity map is loaded once and shared by every analyse call in this run.
			Map<String, String> severityMap = systemConfigService.queryVulSeverityMap();
			for (Long riskResultId : riskResultIds) {
				try {
					doTransaction(() -> analyse(riskResultId, severityMap));
				} catch (Exception e) {
					// The exception from handle is not rethrown. The result is marked
					// ANALYSIS_ERROR with its analysis count raised by 1, so the next run selects
					// it again through the ANALYSIS_ERROR filter.
					ExceoptionUtil.handle(getClass(), "ER08015", e);
					updateAnalysisStatus(riskResultId, SysConst.RiskResultAnalysisStatus.RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_ERROR, 1L);
				}
			}
		}
	}

	/**
	 * Takes results whose job status is START and asks syncTscService which of them need a status
	 * change. It writes FINISH for those ids, and ERROR with each result's message for the rest.
	 * Both groups are read with get and no null check, so getNeedUpdateStatusRiskIds must return
	 * both keys, even if a group's map is empty.
	 */
	private void updateJobStatus() throws Exception {
		SelectRiskResultStatusBean select = new SelectRiskResultStatusBean();
		select.setJobStatusCodeList(Collections.singletonList(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_START.name()));
		List<CurRiskResultMap> maps = riskResultService.getScanResultMap(riskResultService.queryRiskResultId(select));
		Map<SysConst.RiskResultJobStatus, Map<Long, String>> groups = syncTscService.getNeedUpdateStatusRiskIds(maps);
		riskResultService.updateJobStatus(new ArrayList<>(groups.get(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_FINISH).keySet()),
				SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_FINISH);
		riskResultService.updateJobStatusErrorMsg(groups.get(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_ERROR),
				SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_ERROR);
	}

	/**
	 * Takes one of three paths. A failed job with no vul id is not processed and goes straight to
	 * SYNC_ERROR. A failed rescan (job ERROR with a vul id) calls processFailRescan. Otherwise the
	 * scan result is downloaded and stored as sync risk and scan setting rows. For a rescan it is
	 * also processed, and its tool-side repository, policy (only when createPolicy is TRUE) and
	 * scan result ids are saved for housekeeping. Successful paths mark SYNC_FINISH, and rescans
	 * also get ANALYSIS_FINISH, so they skip the analyse stage.
	 */
	private void sync(UnSyncRisk unSyncRisk, CurRiskResultMap map) throws Exception {
		boolean jobError = SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_ERROR.name().equals(unSyncRisk.getJobStatusCode());
		try {
			// Example: job status ERROR with vulId null makes this false, so the block is skipped
			// and the method ends at SYNC_ERROR without an exception.
			if (!jobError || unSyncRisk.getVulId() != null) {
				doTransaction(() -> {
					if (jobError) {
						riskResultService.processFailRescan(unSyncRisk);
					} else {
						ScanResultDownloadReq req = new ScanResultDownloadReq();
						req.setId(map.getScanResultId().toString());
						ScanResultDownloadRes res = scanToolMwareService.downloadScanResult(req);
						// A download that reports failure is turned into an exception, so the
						// transaction block aborts and the result is recorded as SYNC_ERROR.
						if (!res.getIsSuccess()) {
							throw ExceoptionUtil.handle(getClass(), "ER02087");
						}
						riskResultService.insertSyncRisk(res, unSyncRisk.getRiskResultId());
						riskResultService.insertScanSetting(res, unSyncRisk.getRiskResultId());
						if (unSyncRisk.getVulId() != null) {
							riskResultService.processRescan(res, unSyncRisk);
							String riskResultId = String.valueOf(unSyncRisk.getRiskResultId());
							scanResultHousekeepingService.saveTscHousekeepingScanData(scanToolMwareService.getRepositoryIdByRiskResultId(riskResultId),
									Boolean.TRUE.equals(unSyncRisk.getCreatePolicy()) ? scanToolMwareService.getPolicyIdByRiskResultId(riskResultId, unSyncRisk.getVulId()) : null,
									scanToolMwareService.getScanResultIdByRiskResultId(riskResultId), unSyncRisk.getRiskResultId(), unSyncRisk.getVulId(), null);
						}
					}
					riskResultService.updateRiskResultSyncStatus(unSyncRisk, SysConst.RiskResultSyncStatus.RISK_RESULT_SYNC_STATUS_SYNC_FINISH, SysConfig.ics);
					if (unSyncRisk.getVulId() != null) {
						updateAnalysisStatus(unSyncRisk.getRiskResultId(), SysConst.RiskResultAnalysisStatus.RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH, null);
					}
				});
				// Returning here skips the error updates below, which are reached only by the
				// skipped branch or by an exception.
				return;
			}
		} catch (Exception e) {
			ExceoptionUtil.handle(getClass(), "ER03221", e);
		}
		// These two updates run outside any transaction and are not caught, so if either fails the
		// whole execute ends.
		riskResultService.updateRiskResultSyncStatus(unSyncRisk, SysConst.RiskResultSyncStatus.RISK_RESULT_SYNC_STATUS_SYNC_ERROR, SysConfig.ics);
		riskResultService.addSyncCount(unSyncRisk, SysConfig.ics);
	}

	/**
	 * Turns the downloaded sync risk rows of one result into CUR_VUL records. Device owners are
	 * looked up by IP, keeping the first owner found for each IP, and institution info is grouped
	 * per sync risk. Each row becomes an AWAIT_DEAL vulnerability whose severity is mapped through
	 * severityMap. compareWriteToDB writes them against existing data, and the lists it returns
	 * feed risk history and new-vulnerability notifications. The result is marked ANALYSIS_FINISH
	 * even when it has no rows.
	 */
	private void analyse(Long riskResultId, Map<String, String> severityMap) throws Exception {
		List<SyncRisk> syncRisks = syncRiskDao.selectSyncRiskByRiskResultId(Collections.singletonList(riskResultId));
		if (!syncRisks.isEmpty()) {
			Date now = new Date();
			List<String> ips = new ArrayList<>();
			List<Long> syncRiskIds = new ArrayList<>();
			for (SyncRisk syncRisk : syncRisks) {
				ips.add(syncRisk.getIp());
				syncRiskIds.add(syncRisk.getId());
			}
			Map<String, String> owners = new HashMap<>();
			for (CfgDeviceInfo device : deviceInfoDao.selectCfgDeviceInfoByIP(ips)) {
				owners.putIfAbsent(device.getIp(), device.getEmpId());
			}
			Map<Long, List<CurVulInstitutionInfo>> institutions = new HashMap<>();
			for (SyncRiskInstitutionInfo info : syncRiskDao.selectSyncRiskInstitutionInfo(syncRiskIds)) {
				CurVulInstitutionInfo curVulInstitutionInfo = new CurVulInstitutionInfo();
				curVulInstitutionInfo.setInstitution(info.getInstitution());
				curVulInstitutionInfo.setDefRiskId(info.getDefRiskId());
				curVulInstitutionInfo.setCreateDate(now);
				curVulInstitutionInfo.setCreateUser(SysConfig.ics);
				// Grouped by info.getRiskId and looked up below with syncRisk.getId, so the two
				// must carry the same id; a row with no institution info gets null.
				institutions.computeIfAbsent(info.getRiskId(), k -> new ArrayList<>()).add(curVulInstitutionInfo);
			}
			List<CurVul> curVuls = new ArrayList<>();
			for (SyncRisk syncRisk : syncRisks) {
				CurVul curVul = new CurVul();
				curVul.setVulStatusCode(SysConfig.VUL_STATUS.VUL_STATUS_AWAIT_DEAL);
				curVul.setLastVulStatusCode(SysConfig.LAST_VUL_STATUS.VUL_STATUS_NO_ACTION);
				curVul.setCurSeverityCode(severityMap.get(syncRisk.getSeverity()));
				// Original severity starts equal to the current severity; a severity missing from
				// severityMap leaves both null.
				curVul.setOriSeverityCode(curVul.getCurSeverityCode());
				curVul.setIp(syncRisk.getIp());
				curVul.setPort(syncRisk.getPort());
				curVul.setMacAddress(syncRisk.getMacAddress());
				curVul.setOs(syncRisk.getOs());
				curVul.setOsDescription(syncRisk.getOsDescription());
				curVul.setRiskId(syncRisk.getPluginId());
				curVul.setRiskName(syncRisk.getPluginName());
				curVul.setRiskCate(syncRisk.getPluginFamily());
				curVul.setSummary(syncRisk.getSynopsis());
				curVul.setDescription(syncRisk.getDescription());
				curVul.setReference(syncRisk.getSeeAlso());
				curVul.setSolution(syncRisk.getSolution());
				curVul.setProduct(SysConst.ProductType.SC.name());
				curVul.setExploitAvailable(syncRisk.getExploitAvailable());
				curVul.setPluginPubDate(syncRisk.getPluginPubDate());
				curVul.setPluginModDate(syncRisk.getPluginModDate());
				curVul.setCvss3BaseScore(syncRisk.getCvss3BaseScore());
				curVul.setCvss3TemporalScore(syncRisk.getCvss3TemporalScore());
				curVul.setCvssBaseScore(syncRisk.getCvssBaseScore());
				curVul.setCvssTemporalScore(syncRisk.getCvssTemporalScore());
				curVul.setScanResultName(syncRisk.getScanResultName());
				curVul.setScanStartTime(syncRisk.getScanStartTime());
				curVul.setScanOwner(syncRisk.getScanOwner());
				curVul.setScanRepositoryId(syncRisk.getScanRepositoryId());
				curVul.setScanPolicy(syncRisk.getScanPolicy());
				curVul.setRiskResultId(riskResultId);
				curVul.setSyncRiskId(syncRisk.getId());
				curVul.setCurVulInstitutionInfoList(institutions.get(syncRisk.getId()));
				curVul.setCreateDate(now);
				curVul.setCreateUser(SysConfig.ics);
				curVul.setUpdateDate(now);
				curVul.setUpdateUser(SysConfig.ics);
				String owner = owners.get(syncRisk.getIp());
				// Assignment needs both a device owner for the IP and a mapped severity. Otherwise
				// the vulnerability is saved unassigned and without a plan close date. Example: an
				// owned IP with an unmapped severity stays unassigned.
				if (owner != null && curVul.getCurSeverityCode() != null) {
					curVul.setOriDeviceManageEmpId(owner);
					curVul.setCurProcEmpId(owner);
					curVul.setAssignDate(now);
					curVul.setPlanCloseDate(vulEmpChangeService.getPlanCloseDateViaCfg(curVul.getProduct(), curVul, now));
				}
				curVuls.add(curVul);
			}
			VulSaveResult result = uploadVulService.compareWriteToDB(curVuls, SysConfig.ics, SysConst.ProductType.SC.name(), true, false, null);
			if (result.getAllCurVulList() != null) {
				hisRiskAcqService.saveRiskHistory(result.getAllCurVulList());
			}
			// Both notification calls receive the new-vulnerability list even when allCurVulList
			// was null and no history was saved.
			notiService.historyNewVulBatch(result.getNewCurVulList());
			notiService.notiNewVulBatch(result.getNewCurVulList(), false);
		}
		updateAnalysisStatus(riskResultId, SysConst.RiskResultAnalysisStatus.RISK_RESULT_ANALYSIS_STATUS_ANALYSIS_FINISH, null);
	}

	/**
	 * addAnalysisCount is null for a plain status change and 1 after a failed analysis.
	 */
	private void updateAnalysisStatus(Long riskResultId, SysConst.RiskResultAnalysisStatus analysisStatus, Long addAnalysisCount) throws Exception {
		UpdateAnalysisStatusBean updateAnalysisStatusBean = new UpdateAnalysisStatusBean();
		updateAnalysisStatusBean.setRiskResultId(riskResultId);
		updateAnalysisStatusBean.setAnalysisStatus(analysisStatus);
		updateAnalysisStatusBean.setAddAnalysisCount(addAnalysisCount);
		curRiskResultMonitorDao.updateRiskResultAnalysisStatus(updateAnalysisStatusBean);
	}
}
