/*
 * Reconciles the scan tool's scan results with the risk result map rows kept in the database.
 * getNeedUpdateStatusRiskIds queries the tool once per tracked row and sorts the row ids into
 * finished, running and error groups. getUnknownRiskResultList merges the tool's usable and
 * manageable results and keeps ids above a watermark stored in the TENABLE environment settings.
 * It then passes those to the risk result service together with the existing rows and finally
 * raises the watermark to the highest id kept. getScannedRiskResultList sends rescanned
 * vulnerabilities through the same service call, with no watermark.
 */
package com.valdaza.service.scan.sync.impl;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.mware.ResultResponse;
import com.valdaza.bean.mware.ScanResultListRes;
import com.valdaza.bean.mware.ScanResultListResponse;
import com.valdaza.bean.mware.ScanResultListResponseData;
import com.valdaza.bean.mware.ScanResultReq;
import com.valdaza.bean.mware.ScanResultRes;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.risk.ICurRiskResultMapDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.risk.IRiskResultService;
import com.valdaza.service.scan.sync.ISyncTscService;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each injection its own instance; state that lasts between runs lives only
 * in the environment settings.
 */
@Service
@Scope("prototype")
public class SyncTscService implements ISyncTscService {

	/**
	 * Reads and writes the TENABLE setting that holds the last scan result id.
	 */
	@Autowired
	private EnvUtil evnUtil;

	@Autowired
	private IScanToolMwareService scanToolMwareService;

	/**
	 * Given candidate rows and existing rows, returns the monitor entries that both list methods
	 * return.
	 */
	@Autowired
	private IRiskResultService riskResultService;

	/**
	 * Supplies the existing map rows passed to the risk result service.
	 */
	@Autowired
	private ICurRiskResultMapDao curRiskResultMapDao;

	/**
	 * Supplies the rescan records behind getScannedRiskResultList.
	 */
	@Autowired
	private IVulDetailInfoDao vulDetailInfoDao;

	/**
	 * get Need Update Status RiskResults
	 * 1.For each CurRiskResultMap, the scanId (scanResultId) and its time (scanStartTime) are used
	 * 2.From Tenable.SC API retrieves the latest status (get Scan Result) of the scanning result
	 * 3.If the scan result cannot be retrieved, it is classified as an error group
	 * 4.If the Scan creation time of ScanId is not the same as the time in CurRiskResultMap (scanStartTime), it is classified as an error group
	 * 5.If the status is Completed status (getResponse.getStatus = completed) and the result can be downloaded (getResponse.getDownloadAvailable = true), it is classified as a completed group
	 * 6.If the status is "running", it is classified as a running group
	 * 7.If the status is "error, partial, blocked" or the import status is error, it is classified as an error group
	 */
	@Override
	public HashMap<SysConst.RiskResultJobStatus, Map<Long, String>> getNeedUpdateStatusRiskIds(
			List<CurRiskResultMap> curRiskResultMapList) throws Exception {
		// Each group maps a risk result id (the row's own id, not the scan id) to a message, which
		// is empty for finished and running entries.
		HashMap<SysConst.RiskResultJobStatus, Map<Long, String>> needUpdateStatusRiskIdGroup = new HashMap<SysConst.RiskResultJobStatus, Map<Long, String>>();
		Map<Long, String> completedRiskIdMap = new HashMap<Long, String>();
		Map<Long, String> runningRiskIdMap = new HashMap<Long, String>();
		Map<Long, String> errorRiskIdMap = new HashMap<Long, String>();
		try {
			if (curRiskResultMapList != null && !curRiskResultMapList.isEmpty()) {
				for (CurRiskResultMap map : curRiskResultMapList) {
					Long scanResultId = map.getScanResultId();
					ScanResultReq scanResultReq = new ScanResultReq();
					scanResultReq.setId(scanResultId.toString());
					// One middleware call per row, in list order; a null response skips the row,
					// so it lands in no group.
					ScanResultRes scanResultRes = scanToolMwareService.getScanResult(scanResultReq);
					if (scanResultRes != null) {
						Long riskResultId = map.getId();
						if (scanResultRes.getIsSuccess() && scanResultRes.getResponse() != null) {
							ResultResponse resultResponse = scanResultRes.getResponse();
							// The created time must equal the stored start time, case ignored;
							// otherwise the row is reported as an error.
							if (scanResultRes.getResponse().getCreatedTime()
									.equalsIgnoreCase(map.getScanStartTime())) {
								// A completed scan whose download is not available falls through
								// to the checks below and, if none match, is left out of every
								// group.
								if (SysConst.GetScanRiskResultStatus.COMPLETED.getCode()
										.equalsIgnoreCase(resultResponse.getStatus())
										&& SysConst.GetScanRiskResultDownloadAvailable.TRUE.getCode()
												.equalsIgnoreCase(resultResponse.getDownloadAvailable())) {
									completedRiskIdMap.put(riskResultId, "");
								} else if (SysConst.GetScanRiskResultStatus.RUNNING.getCode()
										.equalsIgnoreCase(resultResponse.getStatus())) {
									runningRiskIdMap.put(riskResultId, "");
								} else if (SysConst.GetScanRiskResultStatus.ERROR.getCode()
										.equalsIgnoreCase(resultResponse.getStatus())
										|| SysConst.GetScanRiskResultStatus.PARTIAL.getCode()
												.equalsIgnoreCase(resultResponse.getStatus())
										|| SysConst.GetScanRiskResultStatus.BLOCKED.getCode()
												.equalsIgnoreCase(resultResponse.getStatus())
										|| SysConst.GetScanRiskResultImportStatus.ERROR.getCode()
												.equalsIgnoreCase(resultResponse.getImportStatus())) {
									// Prefers errorDetails and falls back to importErrorDetails
									// when that is empty.
									errorRiskIdMap.put(riskResultId,
											StringUtil.isEmpty(resultResponse.getErrorDetails())
													? resultResponse.getImportErrorDetails()
													: resultResponse.getErrorDetails());
								}
							} else {
								// Example: scan id 123 gives "Scan Result #123 #<stored start
								// time> does not exist."
								errorRiskIdMap.put(riskResultId, "Scan Result #" + scanResultId + " #"
										+ map.getScanStartTime() + " does not exist.");
							}
						} else {
							// A failed call or empty body records the middleware's error message
							// for the row.
							errorRiskIdMap.put(riskResultId, scanResultRes.getError_msg());
						}
					}
				}
			}
			// All three groups are added even when empty, so a null or empty input list yields
			// three empty maps.
			needUpdateStatusRiskIdGroup.put(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_FINISH, completedRiskIdMap);
			needUpdateStatusRiskIdGroup.put(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_START, runningRiskIdMap);
			needUpdateStatusRiskIdGroup.put(SysConst.RiskResultJobStatus.RISK_RESULT_JOB_STATUS_ERROR, errorRiskIdMap);
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08009", e);
			throw icsException;
		}
		return needUpdateStatusRiskIdGroup;
	}

	/**
	 * Get Unknown Risk Result List
	 * 1.Invoke mware - Get All Scan Results API
	 * 2.Collect the usable and manageable scan results with their scanId and creation time
	 * 3.Scan results that are not yet synced with the Cur_Risk_Result_Map table are returned as unknown results
	 */
	@Override
	public List<CurRiskResultMonitor> getUnknownRiskResultList() throws Exception {
		List<CurRiskResultMonitor> unknownRiskResults = new ArrayList<>();
		try {
			// Asks the tool for createdTime and name, the two fields copied into new map rows
			// besides the id.
			ScanResultListRes scanResultListRes = scanToolMwareService
					.getScanResultList("?fields=createdTime,name");
			// On a null or failed listing the method returns an empty list, without reading the
			// map table or touching the watermark.
			if (scanResultListRes != null && scanResultListRes.getIsSuccess()) {
				List<CurRiskResultMap> curRiskResultMapList = curRiskResultMapDao.selectRiskResultMapList(null);
				unknownRiskResults = mappingScanResultListResToCurRiskResultMonitorList(scanResultListRes,
						curRiskResultMapList);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08011", e);
			throw icsException;
		}
		return unknownRiskResults;
	}

	/**
	 * get Scanned Risk Result List
	 */
	@Override
	public List<CurRiskResultMonitor> getScannedRiskResultList() throws Exception {
		List<CurRiskResultMonitor> scannedRiskResults = new ArrayList<>();
		try {
			// Candidate rows carry only the scan result id and start time, with no scan name, and
			// share one create time and the user ics.
			List<CurVulRescan> curVulRescanList = vulDetailInfoDao.queryScannedCurVulRescan();
			// With no rescan records, the result is empty and the map table is not read.
			if (curVulRescanList != null && !curVulRescanList.isEmpty()) {
				List<CurRiskResultMap> curRiskResultMapList = curRiskResultMapDao.selectRiskResultMapList(null);
				Date now = new Date();
				List<CurRiskResultMap> mapResultList = new ArrayList<>();
				for (CurVulRescan curVulRescan : curVulRescanList) {
					CurRiskResultMap curRiskResultMap = new CurRiskResultMap();
					curRiskResultMap.setScanResultId(curVulRescan.getScanResultId());
					curRiskResultMap.setScanStartTime(curVulRescan.getScanStartTime());
					curRiskResultMap.setCreateDate(now);
					curRiskResultMap.setCreateUser("ics");
					mapResultList.add(curRiskResultMap);
				}
				scannedRiskResults = riskResultService.getUnSyncMonitorList(mapResultList, curRiskResultMapList);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01324", e);
			throw icsException;
		}
		return scannedRiskResults;
	}

	// Merges usable and manageable scan results (without duplicate ids) and returns those not yet synced
	private List<CurRiskResultMonitor> mappingScanResultListResToCurRiskResultMonitorList(
			ScanResultListRes scanResultListRes, List<CurRiskResultMap> curRiskResultMapList) throws Exception {
		List<CurRiskResultMonitor> needSyncRiskResults = new ArrayList<>();
		try {
			List<ScanResultListResponseData> scanResultDataList = new ArrayList<>();
			if (scanResultListRes != null) {
				ScanResultListResponse resultListRes = scanResultListRes.getResponse();
				if (resultListRes != null) {
					// When usable entries exist, the usable list object itself becomes the working
					// list, and manageable entries whose id is not among the usable ids are
					// appended to it in place. Example: usable ids 5 and 8 with manageable 8 and 9
					// give 5, 8, 9.
					if (resultListRes.getUsable() != null && resultListRes.getUsable().size() > 0) {
						scanResultDataList = resultListRes.getUsable();
						List<String> usableIdList = new ArrayList<>();
						for (ScanResultListResponseData usableDate : resultListRes.getUsable()) {
							usableIdList.add(usableDate.getId());
						}
						if (resultListRes.getManageable() != null) {
							for (ScanResultListResponseData manageableDate : resultListRes.getManageable()) {
								if (!usableIdList.contains(manageableDate.getId())) {
									scanResultDataList.add(manageableDate);
								}
							}
						}
					} else if (resultListRes.getManageable() != null && resultListRes.getManageable().size() > 0) {
						// With no usable entries, the manageable list is used as it is.
						scanResultDataList = resultListRes.getManageable();
					}
				}
				if (scanResultDataList != null && scanResultDataList.size() > 0) {
					// Sorting by ascending id before filtering makes the last entry kept the
					// highest id, which becomes the new watermark.
					sortScanResultDataList(scanResultDataList);
					// An empty string means no watermark is stored, so every entry with an id and
					// a created time is kept.
					String lastScanResultId = getLastScanResultId();
					Long currentMaxRiskResultId = null;
					Date now = new Date();
					List<CurRiskResultMap> newCurRiskResultMapList = new ArrayList<>();
					for (ScanResultListResponseData data : scanResultDataList) {
						if (data != null && !StringUtil.isEmpty(data.getId())) {
							String dataId = data.getId();
							String dataCreateTime = data.getCreatedTime();
							// Example: with watermark "120" and sorted ids 118, 121 and 125, ids
							// 121 and 125 are kept and currentMaxRiskResultId ends at 125. The ids
							// are compared as numbers, so "99" counts as below "120".
							if(dataId != null && dataCreateTime != null && (lastScanResultId.isEmpty() || Long.valueOf(dataId) > Long.valueOf(lastScanResultId))) {
								CurRiskResultMap curRiskResultMap = new CurRiskResultMap();
								curRiskResultMap.setScanResultId(Long.valueOf(dataId));
								currentMaxRiskResultId = curRiskResultMap.getScanResultId();
								curRiskResultMap.setScanStartTime(dataCreateTime);
								curRiskResultMap.setScanName(data.getName());
								curRiskResultMap.setCreateDate(now);
								curRiskResultMap.setCreateUser("ics");
								newCurRiskResultMapList.add(curRiskResultMap);
							}
						}
					}
					// The watermark is written only after this call returns. If it throws, the
					// watermark stays and the same ids pass the filter again next time. If no
					// entry passed the filter, the id is null and nothing is written.
					needSyncRiskResults = riskResultService.getUnSyncMonitorList(newCurRiskResultMapList, curRiskResultMapList);
					updateLastScanResultId(currentMaxRiskResultId);
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08012", e);
			throw icsException;
		}
		return needSyncRiskResults;
	}

	/**
	 * Returns an empty string, never null, when the TENABLE settings or the LAST_SCAN_RESULT_ID
	 * entry is missing or blank.
	 */
	private String getLastScanResultId() throws Exception {
		String lastScanResultId = "";
		try {
			List<CfgEnvironment> allTenableSettings = evnUtil.getEvnByCate(EnvConfig.CATE.TENABLE);
			if (allTenableSettings != null && !allTenableSettings.isEmpty()) {
				CfgEnvironment tenableSettings = evnUtil.getEvnByCode(allTenableSettings,
						EnvConfig.TENABLE.LAST_SCAN_RESULT_ID);
				if (tenableSettings != null && !StringUtil.isEmpty(tenableSettings.getCodeValue())) {
					lastScanResultId = tenableSettings.getCodeValue();
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08016", e);
			throw icsException;
		}
		return lastScanResultId;
	}

	private void sortScanResultDataList(List<ScanResultListResponseData> scanResultDataList) throws Exception {
		try {
			// Sorts the list in place by ascending numeric id. A pair where either id is null
			// compares as equal. An id that does not parse as an Integer throws, which comes back
			// as ER08017.
			Collections.sort(scanResultDataList, new Comparator<ScanResultListResponseData>() {
				@Override
				public int compare(ScanResultListResponseData nextData, ScanResultListResponseData currentData) {
					int i = 0;
					String nextId = nextData.getId();
					String currentId = currentData.getId();
					if (nextId != null && currentId != null) {
						i = Integer.valueOf(nextId).compareTo(Integer.valueOf(currentId));
					}
					return i;
				}
			});
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08017", e);
			throw icsException;
		}
	}

	/**
	 * Stores the id as text in the TENABLE LAST_SCAN_RESULT_ID setting; a null id writes nothing.
	 */
	private void updateLastScanResultId(Long currentMaxRiskResultId) throws Exception {
		try {
			if (currentMaxRiskResultId != null) {
				evnUtil.updateCodeValueByKeys(EnvConfig.CATE.TENABLE, EnvConfig.TENABLE.LAST_SCAN_RESULT_ID, currentMaxRiskResultId.toString());
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08018", e);
			throw icsException;
		}
	}
}
