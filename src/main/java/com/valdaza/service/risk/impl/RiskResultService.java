/*
 * Tracks scan results through a monitor lifecycle, then syncs their findings into risk rows and
 * vulnerability rescan outcomes. Incoming result-map rows are filtered against rows already
 * stored, using scan result id plus start time. The new ones are inserted and turned into monitor
 * rows in START/UNSYNC state, and callers persist those and then move their job status. Finished
 * or errored unsynced rows are fetched under a configured retry limit. Their downloaded reports
 * are flattened into sync-risk rows with CVE, BUGTRAQ and OSVDB references, or they drive a rescan
 * verdict. That verdict updates the rescan row, the vulnerability status, severity and dates, its
 * history and a batch notification.
 */
package com.valdaza.service.risk.impl;

import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.common.CurScanSetting;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.common.SyncRisk;
import com.valdaza.bean.common.SyncRiskInstitutionInfo;
import com.valdaza.bean.mware.ScanResultDownloadRes;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.risk.AddSyncCountBean;
import com.valdaza.bean.risk.SelectRiskResultStatusBean;
import com.valdaza.bean.risk.SelectUnSyncRisk;
import com.valdaza.bean.risk.UnSyncRisk;
import com.valdaza.bean.risk.UpdateJobStatusBean;
import com.valdaza.bean.risk.UpdateJobStatusErrorBean;
import com.valdaza.bean.risk.UpdateSyncStatusBean;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.bean.tenable.ScanReport;
import com.valdaza.bean.tenable.ScanReportItem;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.risk.ICurRiskResultMapDao;
import com.valdaza.dao.risk.ICurRiskResultMonitorDao;
import com.valdaza.dao.risk.ISyncRiskDao;
import com.valdaza.dao.setting.IScanSettingDao;
import com.valdaza.dao.vul.IVulRescanDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.cfg.ISystemConfigService;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.risk.IRiskResultService;
import com.valdaza.service.vul.IVulEmpChangeService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope means each lookup or injection gets a new instance; the class holds only
 * injected collaborators, so no state carries over between calls.
 */
@Service
@Scope(value = "prototype")
public class RiskResultService implements IRiskResultService {

    /**
     * Monitor-table DAO behind job status, error message, sync status, sync count and the
     * unsynced-risk queries.
     */
    @Autowired
    private ICurRiskResultMonitorDao curRiskResultMonitorDao;
    /**
     * Result-map DAO, used both to insert newly seen scan results and to resolve a risk result id
     * back to its scan result id and scan start time.
     */
    @Autowired
    private ICurRiskResultMapDao curRiskResultMapDao;
    /**
     * Read only once per queryUnSyncRisk, for the BATCH_RETRY_COUNT_RISK_SYNC retry limit.
     */
    @Autowired
    private ISystemConfigDao systemConfigDao;
    /**
     * Receives one row per report item and one reference row per CVE, BUGTRAQ or OSVDB id in
     * insertSyncRisk.
     */
    @Autowired
    private ISyncRiskDao syncRiskDao;
    @Autowired
    private IScanSettingDao scanSettingDao;
    /**
     * Rescan rows are updated by scan result id and scan start time, not by vulnerability id.
     */
    @Autowired
    private IVulRescanDao vulRescanDao;
    @Autowired
    private IVulHistoryService vulHistoryService;
    /**
     * Vulnerability status, close date, severity and planned close date updates all go through
     * this service during rescan handling.
     */
    @Autowired
    private IVulService vulService;
    @Autowired
    private INotiService notiService;
    @Autowired
    private ISystemConfigService systemConfigService;
    /**
     * Only used to recompute the planned close date when a rescan changes severity.
     */
    @Autowired
    private IVulEmpChangeService vulEmpChangeService;

    /**
     * queryRiskResultId
     *
     * @param selectBean SelectRiskResultStatusBean
     * @return List<Long> - riskResultIDs
     */
    @Override
    public List<Long> queryRiskResultId(SelectRiskResultStatusBean selectBean)
            throws Exception {
        // Stays null when the query returns null or no rows, so callers get null here, unlike
        // getScanResultMap which returns an empty list.
        List<Long> riskResultIDs = null;
        try {
            List<CurRiskResultMonitor> riskResults =
                    curRiskResultMonitorDao.selectRiskResultStatus(selectBean);
            if (riskResults != null && !riskResults.isEmpty()) {
                riskResultIDs = new ArrayList<>();
                for (CurRiskResultMonitor result : riskResults) {
                    // One id per monitor row in DAO order; duplicate ids are kept.
                    riskResultIDs.add(result.getRiskResultId());
                }
            }
        } catch (Exception e) {
            // Any failure, including a DAO exception, is converted by ExceoptionUtil.handle with
            // this method's code and rethrown as an IcsException.
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER08007", e);
            throw icsException;
        }
        return riskResultIDs;
    }

    /**
     * getScanResultMap
     *
     * @param riskResultIdList List<Long>
     * @return List<CurRiskResultMap> - mapList
     */
    @Override
    public List<CurRiskResultMap> getScanResultMap(List<Long> riskResultIdList)
            throws Exception {
        // Starts as an empty list so that null or empty input returns empty without touching the
        // DAO.
        List<CurRiskResultMap> mapList = new ArrayList<>();
        try {
            if (riskResultIdList != null && !riskResultIdList.isEmpty()) {
                mapList = curRiskResultMapDao.selectRiskResultMapList(riskResultIdList);
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER01325", e);
            throw icsException;
        }
        return mapList;
    }

    /**
     * getUnSyncMonitorList
     *
     * @param newCurRiskResultMapList List<CurRiskResultMap>
     * @param oriCurRiskResultMapList List<CurRiskResultMap>
     * @return List<CurRiskResultMonitor> - needSyncRiskResults
     */
    @Override
    public List<CurRiskResultMonitor> getUnSyncMonitorList(
            List<CurRiskResultMap> newCurRiskResultMapList,
            List<CurRiskResultMap> oriCurRiskResultMapList) throws Exception {
        // Returned empty when the new list is null or empty, or when every row is already known.
        List<CurRiskResultMonitor> needSyncRiskResults = new ArrayList<>();
        if (newCurRiskResultMapList != null && !newCurRiskResultMapList.isEmpty()) {
            try {
                // Existing rows grouped as scan result id to list of start-time strings; it serves
                // as the set of already-seen (id, time) pairs.
                Map<Long, List<String>> idCreateTimeMap =
                        this.getIdCreateTimeMap(oriCurRiskResultMapList);
                // One timestamp shared by all monitor rows built in this call, used as both create
                // and update date.
                Date now = new Date();
                List<CurRiskResultMap> curRiskResultMapList = new ArrayList<>();
                for (CurRiskResultMap curRiskResultMap : newCurRiskResultMapList) {
                    Long scanId = curRiskResultMap.getScanResultId();
                    String scanTime = curRiskResultMap.getScanStartTime();
                    // Keeps a row only when both values are present and the pair is unseen.
                    // Example: existing {7: ["A"]}; new (7,"A") is skipped, (7,"B") and (8,"A")
                    // are kept. Matching is exact string equality, so both sides must use the same
                    // time format.
                    if (scanId != null && scanTime != null &&
                            (idCreateTimeMap.get(scanId) == null ||
                                    (idCreateTimeMap.get(scanId) != null &&
                                            !idCreateTimeMap.get(scanId).contains(scanTime)))) {
                        curRiskResultMapList.add(curRiskResultMap);
                    }
                }
                if (!curRiskResultMapList.isEmpty()) {
                    // Inserted before the monitors are built, because setMonitorByResultMap copies
                    // getId() from these same objects into each monitor's risk result id. The
                    // monitors are only returned; callers persist them through
                    // insertCurRiskResultMonitor.
                    curRiskResultMapDao.insertCurRiskResultMapList(curRiskResultMapList);
                    needSyncRiskResults = this.setMonitorByResultMap(curRiskResultMapList, now);
                }
            } catch (Exception e) {
                IcsException icsException =
                        ExceoptionUtil.handle(this.getClass(), "ER01372", e);
                throw icsException;
            }
        }
        return needSyncRiskResults;
    }

    /**
     * updateJobStatus
     *
     * @param riskResultIDs List<Long>
     * @param status        SysConst.RiskResultJobStatus
     */
    @Override
    public void updateJobStatus(List<Long> riskResultIDs,
                                SysConst.RiskResultJobStatus status) throws Exception {
        try {
            if (riskResultIDs != null && !riskResultIDs.isEmpty()) {
                // All ids go into one bean, so one DAO call sets the same status on every listed
                // row.
                UpdateJobStatusBean updateJobStatusBean = new UpdateJobStatusBean();
                updateJobStatusBean.setRiskResultIds(riskResultIDs);
                updateJobStatusBean.setJobStatus(status);
                curRiskResultMonitorDao.updateRiskResultJobStatusCode(updateJobStatusBean);
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER08008", e);
            throw icsException;
        }
    }

    /**
     * updateJobStatusErrorMsg
     *
     * @param errorMap Map<Long, String>
     * @param status   SysConst.RiskResultJobStatus
     */
    @Override
    public void updateJobStatusErrorMsg(Map<Long, String> errorMap,
                                        SysConst.RiskResultJobStatus status)
            throws Exception {
        try {
            if (errorMap != null && !errorMap.isEmpty()) {
                // A single bean is reused: each DAO call sees the id, message and status set just
                // before it, giving one update per non-null key, with each row getting its own
                // message.
                UpdateJobStatusErrorBean updateJobStatusErrorBean =
                        new UpdateJobStatusErrorBean();
                for (Long riskResultId : errorMap.keySet()) {
                    if (riskResultId != null) {
                        updateJobStatusErrorBean.setRiskResultId(riskResultId);
                        updateJobStatusErrorBean.setJobErrorMsg(errorMap.get(riskResultId));
                        updateJobStatusErrorBean.setJobStatus(status);
                        curRiskResultMonitorDao.updateRiskResultJobStatusCodeErrorMsg(
                                updateJobStatusErrorBean);
                    }
                }
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER08008", e);
            throw icsException;
        }
    }

    /**
     * insertCurRiskResultMonitor
     *
     * @param needSyncRiskResults List<CurRiskResultMonitor>
     */
    @Override
    public void insertCurRiskResultMonitor(List<CurRiskResultMonitor> needSyncRiskResults)
            throws Exception {
        try {
            // No null or empty guard; the list goes to the DAO as given.
            curRiskResultMonitorDao.insertIntoCurRiskResultMonitor(needSyncRiskResults);
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER08013", e);
            throw icsException;
        }
    }

    /**
     * queryUnSyncRisk - 取未同步或同步錯誤且未超過重試次數的RISK_RESULT資料
     *
     * @return List<UnSyncRisk>
     * @throws Exception
     */
    @Override
    public List<UnSyncRisk> queryUnSyncRisk() throws Exception {
        List<UnSyncRisk> result = null;
        try {
            /* 1. 取出batch中scanresult匯出次數上限 */
            CfgSystemConfig cfg =
                    systemConfigDao.queryByCode("BATCH_RETRY_COUNT_RISK_SYNC");
            Long batchRetryCountRiskSync = null;
            if (cfg != null && !StringUtil.isEmpty(cfg.getCodeValue())) {
                batchRetryCountRiskSync = Long.valueOf(cfg.getCodeValue());
            }
            // Without a usable retry limit no query runs and the method returns null rather than
            // an empty list.
            if (batchRetryCountRiskSync != null) {
                /* 2. 取出JOB已完成且尚未同步的SCAN_RESULT資料 */
                SelectUnSyncRisk selectUnSyncRisk = new SelectUnSyncRisk();
                // The retry limit is handed to the query as the sync count bound, the same counter
                // addSyncCount raises per attempt.
                selectUnSyncRisk.setSyncCount(batchRetryCountRiskSync);
                selectUnSyncRisk.setJobStatusCode("RISK_RESULT_JOB_STATUS_FINISH");
                List<String> syncStatusCodeList = new ArrayList<>();
                syncStatusCodeList.add("RISK_RESULT_SYNC_STATUS_UNSYNC");
                syncStatusCodeList.add("RISK_RESULT_SYNC_STATUS_SYNC_ERROR");
                selectUnSyncRisk.setSyncStatusCodeList(syncStatusCodeList);
                // Rows whose vulnerability status is VUL_STATUS_FINISH are passed as the exclusion
                // filter.
                selectUnSyncRisk.setNotVulStatusCode("VUL_STATUS_FINISH");
                result = curRiskResultMonitorDao.selectUnSyncRisk(selectUnSyncRisk);

                /* 3. 取出ERROR的資料 */
                selectUnSyncRisk.setJobStatusCode("RISK_RESULT_JOB_STATUS_ERROR");
                result.addAll(curRiskResultMonitorDao.selectUnSyncRisk(selectUnSyncRisk));
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03217", e);
            throw icsException;
        }
        return result;
    }

    /**
     * getCurRiskResultMapByUnSyncRisk
     *
     * @param unSyncRiskList List<UnSyncRisk>
     * @return Map<Long, CurRiskResultMap>
     * @throws Exception
     */
    @Override
    public Map<Long, CurRiskResultMap> getCurRiskResultMapByUnSyncRisk(
            List<UnSyncRisk> unSyncRiskList) throws Exception {
        // Ids are collected in list order, including any null ids; the list itself is never null,
        // so the check below only decides emptiness.
        List<Long> riskResultIdList = unSyncRiskList.stream().map
                (UnSyncRisk::getRiskResultId).collect(Collectors.toList());
        Map<Long, CurRiskResultMap> curRiskResultMapMap = new HashMap<>();
        if (riskResultIdList != null && !riskResultIdList.isEmpty()) {
            List<CurRiskResultMap> curRiskResultMapList =
                    curRiskResultMapDao.selectRiskResultMapList(riskResultIdList);
            if (curRiskResultMapList != null && !curRiskResultMapList.isEmpty()) {
                for (CurRiskResultMap curRiskResultMap : curRiskResultMapList) {
                    // Keyed by the map row id, which is the risk result id (setMonitorByResultMap
                    // copies it into the monitor); a repeated id keeps the last row.
                    curRiskResultMapMap.put(curRiskResultMap.getId(), curRiskResultMap);
                }
            }
        }
        return curRiskResultMapMap;
    }

    /**
     * updateRiskResultSyncStatus
     *
     * @param unSyncRisk UnSyncRisk
     * @param status     RiskResultSyncStatus
     * @param user       String
     * @throws Exception
     */
    @Override
    public void updateRiskResultSyncStatus(UnSyncRisk unSyncRisk,
                                           SysConst.RiskResultSyncStatus status,
                                           String user)
            throws Exception {
        try {
            // Any null argument makes this a silent no-op rather than an error.
            if (unSyncRisk != null && status != null && user != null) {
                UpdateSyncStatusBean updateSyncStatusBean = new UpdateSyncStatusBean();
                updateSyncStatusBean.setRiskResultId(unSyncRisk.getRiskResultId());
                updateSyncStatusBean.setSyncStatusCode(status);
                // The job error message already on the unsynced record is written together with
                // the new sync status.
                updateSyncStatusBean.setJobErrorMsg(unSyncRisk.getJobErrorMsg());
                updateSyncStatusBean.setUpdateDate(new Date());
                updateSyncStatusBean.setUpdateUser(user);
                curRiskResultMonitorDao.updateRiskResultSyncStatus(updateSyncStatusBean);
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03218", e);
            throw icsException;
        }
    }

    /**
     * addSyncCount
     *
     * @param unSyncRisk UnSyncRisk
     * @param user       String
     * @throws Exception
     */
    @Override
    public void addSyncCount(UnSyncRisk unSyncRisk, String user) throws Exception {
        try {
            if (unSyncRisk != null && user != null) {
                AddSyncCountBean addSyncCountBean = new AddSyncCountBean();
                addSyncCountBean.setRiskResultId(unSyncRisk.getRiskResultId());
                addSyncCountBean.setUpdateDate(new Date());
                addSyncCountBean.setUpdateUser(user);
                // Raises the per-row sync attempt counter that queryUnSyncRisk bounds with the
                // configured retry limit; a null record or user skips it silently.
                curRiskResultMonitorDao.addSyncCount(addSyncCountBean);
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03219", e);
            throw icsException;
        }
    }

    /**
     * Flattens a downloaded scan result into one SyncRisk row per report item, all tied to
     * riskResultId. Item fields come from the item, and host fields (IP, MAC, OS) come from its
     * enclosing report. Null or empty input, or a null riskResultId, inserts nothing. A failure
     * part way stops the loop, and rows already inserted are not removed by this method.
     */
    @Override
    public void insertSyncRisk(ScanResultDownloadRes res, Long riskResultId) throws Exception {

        try {
            if (res != null && res.getReportList() != null && res.getReportList().size() > 0 && riskResultId != null) {
                List<ScanReport> reportList = res.getReportList();
                if (reportList != null && reportList.size() > 0) {
                    for (ScanReport report : reportList) {
                        if (report != null && report.getScanReportItems() != null && report.getScanReportItems().size() > 0) {
                            // One timestamp per report, shared by every row and reference row
                            // created from it.
                            Date now = new Date();
                            Date scanStartTime = null;
                            // A 10-character value is read as epoch seconds, anything else as
                            // milliseconds: "1600000000" becomes 1600000000000 ms, while a
                            // 13-digit value is used as is. A null start time throws
                            // NullPointerException and a non-numeric one NumberFormatException,
                            // both wrapped below.
                            scanStartTime = report.getScanStartTime().length() == 10 ? new Date(Long.parseLong(report.getScanStartTime()) * 1000) : new Date(Long.parseLong(report.getScanStartTime()));
                            String scanResultName = null;
                            // Empty strings are normalized to null for name, owner, repository id
                            // and policy, so stored rows hold null rather than blank text.
                            scanResultName = StringUtil.isEmpty(report.getScanResultName()) ? null : report.getScanResultName();
                            String scanOwner = null;
                            scanOwner = StringUtil.isEmpty(report.getScanOwner()) ? null : report.getScanOwner();
                            String scanRepositoryId = null;
                            scanRepositoryId = StringUtil.isEmpty(report.getScanRepositoryId()) ? null : report.getScanRepositoryId();
                            String scanPolicy = null;
                            scanPolicy = StringUtil.isEmpty(report.getScanPolicy()) ? null : report.getScanPolicy();
                            // Null items are skipped without affecting the rest of the report.
                            for (ScanReportItem reportItem : report.getScanReportItems()) {
                                if (reportItem != null) {
                                    SyncRisk syncRisk = new SyncRisk();
                                    syncRisk.setPluginId(reportItem.getPluginId());
                                    syncRisk.setRiskFactor(reportItem.getRiskFactor());
                                    syncRisk.setPort(reportItem.getPort());
                                    syncRisk.setPluginName(reportItem.getPluginName());
                                    syncRisk.setPluginFamily(reportItem.getPluginFamily());
                                    syncRisk.setDescription(reportItem.getDescription());
                                    syncRisk.setSolution(reportItem.getSolution());
                                    syncRisk.setExploitAvailable(reportItem.getExploitAvailable());
                                    syncRisk.setSeverity(reportItem.getSeverity());
                                    syncRisk.setSynopsis(reportItem.getSynopsis());
                                    syncRisk.setSeeAlso(reportItem.getSeeAlso());
                                    syncRisk.setCvss3BaseScore(reportItem.getCvss3BaseScore());
                                    syncRisk.setCvss3TemporalScore(reportItem.getCvss3TemporalScore());
                                    syncRisk.setCvssBaseScore(reportItem.getCvssBaseScore());
                                    syncRisk.setCvssTemporalScore(reportItem.getCvssTemporalScore());
                                    syncRisk.setPluginPubDate(reportItem.getPluginPubDate());
                                    syncRisk.setPluginModDate(reportItem.getPluginModDate());
                                    syncRisk.setRiskResultId(riskResultId);
                                    syncRisk.setIp(report.getHostIp());
                                    syncRisk.setMacAddress(report.getMacAddress());
                                    syncRisk.setOs(report.getOs());
                                    syncRisk.setOsDescription(report.getOperatingSystem());
                                    syncRisk.setScanResultName(scanResultName);
                                    syncRisk.setScanStartTime(scanStartTime);
                                    syncRisk.setScanOwner(scanOwner);
                                    syncRisk.setScanRepositoryId(scanRepositoryId);
                                    syncRisk.setScanPolicy(scanPolicy);
                                    syncRisk.setCreateDate(now);
                                    syncRisk.setCreateUser("ics");

                                    // The DAO returns the new risk id; the reference rows below
                                    // need it, so a null id skips them.
                                    Long riskId = syncRiskDao.insertSyncRisk(syncRisk);

                                    if (riskId != null) {
                                        //CVE
                                        if (reportItem.getCve() != null && reportItem.getCve().size() > 0) {
                                            for (String cve : reportItem.getCve()) {
                                                if (cve != null) {
                                                    SyncRiskInstitutionInfo syncRiskInstitutionInfo = new SyncRiskInstitutionInfo();
                                                    syncRiskInstitutionInfo.setRiskId(riskId);
                                                    syncRiskInstitutionInfo.setInstitution("CVE");
                                                    syncRiskInstitutionInfo.setDefRiskId(cve);
                                                    syncRiskInstitutionInfo.setCreateDate(now);
                                                    syncRiskInstitutionInfo.setCreateUser("ics");

                                                    syncRiskDao.insertSyncRiskInstitutionInfo(syncRiskInstitutionInfo);
                                                }
                                            }
                                        }

                                        //BUGTRAQ
                                        if (reportItem.getBid() != null && reportItem.getBid().size() > 0) {
                                            for (String bugtraq : reportItem.getBid()) {
                                                if (bugtraq != null) {
                                                    SyncRiskInstitutionInfo syncRiskInstitutionInfo = new SyncRiskInstitutionInfo();
                                                    syncRiskInstitutionInfo.setRiskId(riskId);
                                                    syncRiskInstitutionInfo.setInstitution("BUGTRAQ");
                                                    syncRiskInstitutionInfo.setDefRiskId(bugtraq);
                                                    syncRiskInstitutionInfo.setCreateDate(now);
                                                    syncRiskInstitutionInfo.setCreateUser("ics");

                                                    syncRiskDao.insertSyncRiskInstitutionInfo(syncRiskInstitutionInfo);
                                                }
                                            }
                                        }

                                        //OSVDB
                                        if (reportItem.getOsvdb() != null && reportItem.getOsvdb().size() > 0) {
                                            for (String osvdb : reportItem.getOsvdb()) {
                                                if (osvdb != null) {
                                                    SyncRiskInstitutionInfo syncRiskInstitutionInfo = new SyncRiskInstitutionInfo();
                                                    syncRiskInstitutionInfo.setRiskId(riskId);
                                                    syncRiskInstitutionInfo.setInstitution("OSVDB");
                                                    syncRiskInstitutionInfo.setDefRiskId(osvdb);
                                                    syncRiskInstitutionInfo.setCreateDate(now);
                                                    syncRiskInstitutionInfo.setCreateUser("ics");

                                                    syncRiskDao.insertSyncRiskInstitutionInfo(syncRiskInstitutionInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03221", e);
            throw icsException;
        }
    }

    @Override
    public void insertScanSetting(ScanResultDownloadRes res, Long riskResultId) throws Exception {

        try {
            // One scan-setting row per call, copying policy, template and engine from the top
            // level of the response; a null response or id inserts nothing.
            if (res != null && riskResultId != null) {
                CurScanSetting cfg = new CurScanSetting();
                cfg.setRiskResultId(riskResultId);
                cfg.setPolicy(res.getPolicy());
                cfg.setScanTemplate(res.getScanTemplate());
                cfg.setScanEngine(res.getScanEngine());
                cfg.setCreateDate(new Date());
                cfg.setCreateUser("ics");
                scanSettingDao.insertCurScanSetting(cfg);
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03224", e);
            throw icsException;
        }
    }

    /**
     * Decides whether a rescan cleared the tracked risk and applies the outcome. Required fields
     * are checked first; the IcsException raised for missing ones is caught by the outer catch and
     * passed to ExceoptionUtil.handle again with ER03221.
     */
    @Override
    public void processRescan(ScanResultDownloadRes res, UnSyncRisk unSyncRisk) throws Exception {
        try {
            if (res == null || unSyncRisk == null || unSyncRisk.getVulId() == null
                    || unSyncRisk.getRiskResultId() == null || StringUtil.isEmpty(unSyncRisk.getRiskId())
                    || StringUtil.isEmpty(unSyncRisk.getIp())) {
                IcsException icsException =
                        ExceoptionUtil.handle(this.getClass(), "ER03220");
                throw icsException;
            }

            //依重掃結果決定VUL_RESCAN狀態
            Long vulId = unSyncRisk.getVulId();
            String rescanStatusCode = null;
            String vulStatus = null;
            String actionCode = null;
            String notiEventCode = null;
            Date now = new Date();
            // A null result means the rescan no longer reports this plugin, IP and port, so it
            // passes; a non-null result is the severity still being reported, so it fails.
            String rescanSuccess = this.checkRescanResult(res, unSyncRisk);
            if (rescanSuccess == null) {
                rescanStatusCode = "VUL_RESCAN_STATUS_VERIFY_PASS";
                vulStatus = "VUL_STATUS_FINISH";
                actionCode = "STATUS_CHANGE_ACTION_RESCAN_PASS";
                notiEventCode = "NOTI_EVENT_RESCAN_PASS";
            } else {
                rescanStatusCode = "VUL_RESCAN_STATUS_VERIFY_UNPASS";
                vulStatus = "VUL_STATUS_AWAIT_DEAL";
                actionCode = "STATUS_CHANGE_ACTION_RESCAN_UNPASS";
                notiEventCode = "NOTI_EVENT_RESCAN_UNPASS";
            }
            //取RISK_RESULT_MAP的SCAN_RESULT_ID, SCAN_START_TIME
            CurRiskResultMap curRiskResultMap =
                    curRiskResultMapDao.selectRiskResultMap(unSyncRisk.getRiskResultId());
            // When no map row or its scan result id or start time is found, nothing is updated and
            // no error is raised.
            if (curRiskResultMap != null && curRiskResultMap.getScanResultId() != null
                    && curRiskResultMap.getScanStartTime() != null) {
                CurVulRescan curVulRescan = new CurVulRescan();
                curVulRescan.setScanResultId(curRiskResultMap.getScanResultId());
                curVulRescan.setScanStartTime(curRiskResultMap.getScanStartTime());
                curVulRescan.setRescanStatusCode(rescanStatusCode);
                curVulRescan.setUpdateDate(now);
                curVulRescan.setUpdateUser("ics");
                // The rescan row is located by the scan result id and start time taken from the
                // map row.
                vulRescanDao.updateRescanStatusCode(curVulRescan);

                vulService.updateVulStatusCode(vulId, vulStatus, "VUL_STATUS_AWAIT_RESCAN", now, "ics");

                if (rescanSuccess == null) {
                    // On a pass, both date arguments receive the same timestamp used everywhere
                    // else in this call.
                    vulService.updateVulCloseDate(vulId, now, now, "ics");
                } else {
                    // The rescan still reports the risk: apply its severity and, if it changed,
                    // recompute planCloseDate for the new severity
                    CurVul curVul = vulService.queryCurVulByVulId(vulId);
                    // The scanner's severity string is used as a key into the configured severity
                    // map; an unknown key yields null, which compares as a changed severity.
                    Map<String, String> severityMap = systemConfigService.queryVulSeverityMap();
                    String newSeverity = severityMap.get(rescanSuccess);
                    if (!curVul.getCurSeverityCode().equals(newSeverity)) {
                        // update severity.
                        vulService.updateVulSeverityCode(unSyncRisk.getVulId(), new Date(), "ics", newSeverity);

                        // To check planCloseDate
                        String severity = "";
                        Date planCloseDate = null;
                        // The old code is captured before curVul is changed below, so the log line
                        // can report the old and new values.
                        severity = curVul.getCurSeverityCode();
                        try {
                            // curVul is changed in memory only so the planned close date is
                            // computed from the new severity and the existing assign date.
                            curVul.setCurSeverityCode(newSeverity);
                            planCloseDate = vulEmpChangeService.getPlanCloseDateViaCfg(curVul.getProduct(),
                                    curVul, curVul.getAssignDate());
                        } catch (Exception e) {
                            LogUtil.error(this.getClass(), e.getMessage(), "processRescan - getPlanCloseDateViaCfg error " + vulId);
                        }
                        // The planned close date is written only when a date was computed, and the
                        // change is logged only in that case.
                        if (null != planCloseDate) {
                            vulService.updateVulPlanCloseDate(curVul.getId(), planCloseDate, now, "ics");
                            LogUtil.info(this.getClass(), "processRescan - severity change from " + severity + " to " + newSeverity);
                        }
                    }
                }
                //INSERT CUR_VUL_HISTORY_STATUS
                CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
                // History always records the move as from VUL_STATUS_RESCANING to the chosen
                // status, whatever the stored status was before this call.
                curVulHistoryStatus.setVulId(vulId);
                curVulHistoryStatus.setActionCode(actionCode);
                curVulHistoryStatus.setOriVulStatusCode("VUL_STATUS_RESCANING");
                curVulHistoryStatus.setNewVulStatusCode(vulStatus);
                curVulHistoryStatus.setProcEmpId(null);
                curVulHistoryStatus.setCreateDate(now);
                curVulHistoryStatus.setCreateUser("ics");
                UserProfile batchUser = new UserProfile("ics", false, null);
                vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, null);

                //INSERT NOTI_INFO
                NotiInfoBean notiInfoBean = new NotiInfoBean();
                // The notification is queued for batch delivery with "ics" as the employee id and
                // the pass or fail event chosen above.
                notiInfoBean.setEmpId("ics");
                notiInfoBean.setNotiEventCode(notiEventCode);
                notiInfoBean.setVulId(vulId);
                notiService.generateNotiDataToBatch(notiInfoBean);
            }

        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03221", e);
            throw icsException;
        }
    }

    /**
     * Handles a rescan whose job failed, so no report is checked and IP and risk id are not
     * required. It marks the rescan row VERIFY_ERROR and puts the vulnerability back to
     * AWAIT_RESCAN. It then stores the job error message as a remark, records the status change
     * and queues a rescan-error notification.
     */
    @Override
    public void processFailRescan(UnSyncRisk unSyncRisk) throws Exception {
        try {
            if (unSyncRisk == null || unSyncRisk.getVulId() == null
                    || unSyncRisk.getRiskResultId() == null) {
                IcsException icsException =
                        ExceoptionUtil.handle(this.getClass(), "ER03220");
                throw icsException;
            }
            //更新VUL_RESCAN狀態為驗證錯誤
            Long vulId = unSyncRisk.getVulId();
            Date now = new Date();

            //取RISK_RESULT_MAP的SCAN_RESULT_ID, SCAN_START_TIME
            CurRiskResultMap curRiskResultMap =
                    curRiskResultMapDao.selectRiskResultMap(unSyncRisk.getRiskResultId());
            // As in processRescan, a missing map row or missing fields skips every update
            // silently.
            if (curRiskResultMap != null && curRiskResultMap.getScanResultId() != null
                    && curRiskResultMap.getScanStartTime() != null) {
                //UPDATE CUR_VUL_RESCAN
                CurVulRescan curVulRescan = new CurVulRescan();
                curVulRescan.setScanResultId(curRiskResultMap.getScanResultId());
                curVulRescan.setScanStartTime(curRiskResultMap.getScanStartTime());
                curVulRescan.setRescanStatusCode("VUL_RESCAN_STATUS_VERIFY_ERROR");
                curVulRescan.setUpdateDate(now);
                curVulRescan.setUpdateUser("ics");
                vulRescanDao.updateRescanStatusCode(curVulRescan);

                //UPDATE CUR_VUL
                vulService.updateVulStatusCode(vulId, "VUL_STATUS_AWAIT_RESCAN", "VUL_STATUS_AWAIT_RESCAN", now, "ics");

                //INSERT CUR_VUL_HISTORY_PROC_REMARK
                UserProfile batchUser = new UserProfile("ics", false, null);
                CurVulHistoryProcRemark curVulHistoryProcRemark = new CurVulHistoryProcRemark();
                curVulHistoryProcRemark.setVulId(vulId);
                curVulHistoryProcRemark.setReason("CAUSE_REASON_SCAN_INFO");
                curVulHistoryProcRemark.setActionCode("ADD_DESCRIPTION_ACTION_VUL_RESCAN_FAIL");
                // The remark text is the job error message carried on the unsynced record, which
                // may be null.
                curVulHistoryProcRemark.setDescription(unSyncRisk.getJobErrorMsg());
                curVulHistoryProcRemark.setCreateUser("ics");
                curVulHistoryProcRemark.setCreateDate(now);
                vulHistoryService.insertVulHistoryProcRemark(curVulHistoryProcRemark, false, "");


                //INSERT CUR_VUL_HISTORY_STATUS
                CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
                curVulHistoryStatus.setVulId(vulId);
                // History records RESCANING to AWAIT_RESCAN under the rescan-error action, so the
                // vulnerability can be rescanned again.
                curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_RESCAN_ERROR");
                curVulHistoryStatus.setOriVulStatusCode("VUL_STATUS_RESCANING");
                curVulHistoryStatus.setNewVulStatusCode("VUL_STATUS_AWAIT_RESCAN");
                curVulHistoryStatus.setProcEmpId(null);
                curVulHistoryStatus.setCreateDate(now);
                curVulHistoryStatus.setCreateUser("ics");
                vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, null);

                //INSERT NOTI_INFO
                NotiInfoBean notiInfoBean = new NotiInfoBean();
                notiInfoBean.setEmpId("ics");
                notiInfoBean.setNotiEventCode("NOTI_EVENT_RESCAN_ERROR");
                notiInfoBean.setVulId(vulId);
                notiService.generateNotiDataToBatch(notiInfoBean);
            }

        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03221", e);
            throw icsException;
        }
    }

    /**
     * Returns the severity of the first report item that still matches the tracked risk, or null
     * when none matches or inputs are missing. Example: risk id "100", port "N/A" and a report for
     * the same host holding an item with plugin "100", port "0" and severity "2" returns "2". With
     * severity "0" the item is ignored and the result is null.
     */
    private String checkRescanResult(ScanResultDownloadRes res, UnSyncRisk unSyncRisk) throws Exception {

        try {
            // Debug logging only; it dereferences unSyncRisk, which processRescan has already
            // checked for null.
            LogUtil.debug(this.getClass(), "checkRescanResult res : " + res);
            LogUtil.debug(this.getClass(), "checkRescanResult res.getReportList() : " +
                    (res != null ? res.getReportList() : null));
            LogUtil.debug(this.getClass(), "checkRescanResult res.getReportList().size() : " +
                    (res != null && res.getReportList() != null ? res.getReportList().size() : null));
            LogUtil.debug(this.getClass(), "checkRescanResult unSyncRisk.getRiskId() : " +
                    unSyncRisk.getRiskId());
            LogUtil.debug(this.getClass(), "checkRescanResult unSyncRisk.getIp() : " +
                    unSyncRisk.getIp());
            LogUtil.debug(this.getClass(), "checkRescanResult unSyncRisk.getPort() : " +
                    unSyncRisk.getPort());
            LogUtil.debug(this.getClass(), "checkRescanResult unSyncRisk.getSeverity() : " +
                    unSyncRisk.getSeverity());
            // A null port also yields null here, which processRescan treats as a pass, since it
            // does not check the port itself.
            if (res != null && res.getReportList() != null && res.getReportList().size() > 0 &&
                    unSyncRisk.getRiskId() != null && unSyncRisk.getIp() != null && unSyncRisk.getPort() != null) {
                String pluginId = unSyncRisk.getRiskId();
                String ip = unSyncRisk.getIp();
                // "N/A" and "NA" in any case are mapped to "0" so they can equal the port form
                // used by report items; other values are compared exactly as strings.
                String port = "N/A".equalsIgnoreCase(unSyncRisk.getPort())
                        || "NA".equalsIgnoreCase(unSyncRisk.getPort()) ? "0" : unSyncRisk.getPort();
                for (ScanReport report : res.getReportList()) {
                    if (report != null && report.getScanReportItems() != null &&
                            report.getScanReportItems().size() > 0) {
                        // Only reports whose host IP equals the tracked IP are searched; items on
                        // other hosts never match.
                        if (ip.equals(report.getHostIp())) {
                            for (ScanReportItem scanReportItem : report.getScanReportItems()) {
                                if (scanReportItem != null) {
                                    LogUtil.debug(this.getClass(), "checkRescanResult scanReport.getRiskId() : " +
                                            scanReportItem.getPluginId());
                                    LogUtil.debug(this.getClass(), "checkRescanResult report.getHostIp() : " +
                                            report.getHostIp());
                                    LogUtil.debug(this.getClass(), "checkRescanResult scanReportItem.getPort() : " +
                                            scanReportItem.getPort());
                                    LogUtil.debug(this.getClass(), "checkRescanResult scanReportItem.getSeverity() : " +
                                            scanReportItem.getSeverity());
                                    // Plugin id, port, and a non-empty, non-"0" severity must all
                                    // hold; a zero-severity hit counts as the risk being gone.
                                    if (pluginId.equals(scanReportItem.getPluginId()) &&
                                            port.equals(scanReportItem.getPort()) &&
                                            !StringUtil.isEmpty(scanReportItem.getSeverity()) &&
                                            !scanReportItem.getSeverity().equalsIgnoreCase("0")) {
                                        // The first match ends the search; later items and reports
                                        // are not examined.
                                        return scanReportItem.getSeverity();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            IcsException icsException =
                    ExceoptionUtil.handle(this.getClass(), "ER03222", e);
            throw icsException;
        }
        return null;
    }

    /**
     * setMonitorByResultMap - 設定CUR_RISK_RESULT_MONITOR
     *
     * @param curRiskResultMapList List<CurRiskResultMap>
     * @param procDate             Date
     * @return List<CurRiskResultMonitor>
     * @throws Exception
     */
    private List<CurRiskResultMonitor> setMonitorByResultMap(
            List<CurRiskResultMap> curRiskResultMapList, Date procDate)
            throws Exception {
        // Builds the initial monitor rows only; nothing is written to the database here.
        List<CurRiskResultMonitor> result = new ArrayList<>();
        for (CurRiskResultMap curRiskResultMap : curRiskResultMapList) {
            CurRiskResultMonitor curRiskResultMonitor = new CurRiskResultMonitor();
            // The monitor is tied to the map row through the map row id, the same id later used as
            // risk result id everywhere in this class.
            curRiskResultMonitor.setRiskResultId(curRiskResultMap.getId());
            // Initial state: DISABLE status, job START, sync UNSYNC with count 0, analysis
            // UNANALYSIS with count 0; updateJobStatus and the sync methods move it on from here.
            curRiskResultMonitor.setStatus(SysConst.CurRiskResultMonitorStatus.DISABLE.getValue());
            curRiskResultMonitor.setJobStatusCode("RISK_RESULT_JOB_STATUS_START");
            curRiskResultMonitor.setSyncStatusCode("RISK_RESULT_SYNC_STATUS_UNSYNC");
            curRiskResultMonitor.setSyncCount(0L);
            curRiskResultMonitor.setAnalysisStatusCode("RISK_RESULT_ANALYSIS_STATUS_UNANALYSIS");
            curRiskResultMonitor.setAnalysisCount(0L);
            curRiskResultMonitor.setCreateUser("ics");
            curRiskResultMonitor.setCreateDate(procDate);
            curRiskResultMonitor.setUpdateUser("ics");
            curRiskResultMonitor.setUpdateDate(procDate);
            result.add(curRiskResultMonitor);
        }
        return result;
    }

    /**
     * getIdCreateTimeMap
     *
     * @param curRiskResultMapList List<CurRiskResultMap>
     * @return Map<Long, List<String>>
     * @throws Exception
     */
    private Map<Long, List<String>> getIdCreateTimeMap(List<CurRiskResultMap> curRiskResultMapList)
            throws Exception {
        // Empty map for null or empty input, so every new row in getUnSyncMonitorList counts as
        // unseen.
        Map<Long, List<String>> map = new HashMap<>();
        if (curRiskResultMapList != null && !curRiskResultMapList.isEmpty()) {
            //以ScanResultId分組
            for (CurRiskResultMap riskResultMap : curRiskResultMapList) {
                // Rows are grouped when id and start time are present; the grouping key is the
                // scan result id, which a HashMap accepts even when null.
                if (riskResultMap.getId() != null && riskResultMap.getScanStartTime() != null) {
                    // The time is appended to the existing list or a new list is started; repeated
                    // times are kept, which only matters for contains() checks.
                    if (map.get(riskResultMap.getScanResultId()) != null) {
                        map.get(riskResultMap.getScanResultId()).add(riskResultMap.getScanStartTime());
                    } else {
                        List<String> stList = new ArrayList<>();
                        stList.add(riskResultMap.getScanStartTime());
                        map.put(riskResultMap.getScanResultId(), stList);
                    }
                }
            }
        }
        return map;
    }

}
