/*
 * Merges a batch of uploaded scan findings into the open vulnerability records of one product.
 * When repeat checking is on, each finding is matched against stored records on owner employee id,
 * IP, port and risk id. A match raises the stored record's repeat count and queues history rows;
 * an unmatched finding with a recognised severity becomes a new record. Writes then run in a fixed
 * order: repeat-count updates, new inserts, institution rows keyed by the new ids, remark and
 * status history, and risk history for some products. The result carries every touched record and
 * the newly inserted ones.
 */
package com.valdaza.service.upload.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulInstitutionInfo;
import com.valdaza.bean.vul.VulSaveResult;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.dao.vul.IVulHistoryDao;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.risk.IHisRiskAcqService;
import com.valdaza.service.upload.IUploadVulService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UploadVulService implements IUploadVulService {

	@Autowired
	private IVulHistoryDao vulHistoryDao;
	@Autowired
	private IVulDetailInfoDao vulDetailInfoDao;
	@Autowired
	private IVulService vulService;
	@Autowired
	private INotiService notiService;
	@Autowired
	private IVulHistoryService vulHistoryService;
	@Autowired
	private IHisRiskAcqService hisRiskAcqService;
	
	@Override
	public VulSaveResult compareWriteToDB(List<CurVul> curVulList, String lightId, String product, boolean repeatAwared, boolean isDeputy, String deputyId) throws Exception {
		VulSaveResult result = new VulSaveResult();
		
		// Only stored records in these statuses are repeat candidates, so a finding that matches
		// only records in other statuses is inserted as new.
		List<String> statusCodeList = Arrays.asList(new String[] {"VUL_STATUS_AWAIT_DEAL",
																  "VUL_STATUS_AWAIT_CHECK",
																  "VUL_STATUS_AWAIT_RESCAN",
																  "VUL_STATUS_RESCANING",
																  "VUL_STATUS_ACCEPTED",
																  "VUL_STATUS_REVIEWED",
																  "VUL_STATUS_WHITELIST"});
		// Stays empty when repeat checking is off, which sends every finding with a valid severity
		// down the new-record path.
		List<CurVul> curVulDB = Collections.emptyList();
		
		if (repeatAwared) {
			curVulDB = vulService.queryCurVulByStatusCodeList(statusCodeList, product);
		}
		
		List<CurVul> newCurVulList = new ArrayList<CurVul>();
		List<CurVul> toHisCurList = new ArrayList<CurVul>();
		List<CurVulHistoryProcRemark> repeatRemarkList = new ArrayList<CurVulHistoryProcRemark>();
		List<CurVulHistoryStatus> statusChangeList = new ArrayList<CurVulHistoryStatus>();
		// One timestamp is shared by every history row written in this call.
		Date procTime = new Date();
		CurVulHistoryProcRemark repeatRemark = null;
		CurVulHistoryStatus curVulHistoryStatus = null;
		
		// Keyed by stored record id, so several findings hitting the same record collapse into one
		// update.
		Map<Long, CurVul> repeatVulMap = new HashMap<Long, CurVul>();
		List<CurVul> repeatVulList = new ArrayList<CurVul>();
		
		for (CurVul vul : curVulList) {
			boolean isRepeat = false;
			// The loop stops at the first stored record that matches.
			if (repeatAwared && !curVulDB.isEmpty() && curVulDB.get(0) != null) {
				for (CurVul vulDb : curVulDB) {
					// A field that is null on both sides counts as equal.
					if (equals(vul.getOriDeviceManageEmpId(), vulDb.getOriDeviceManageEmpId())
					&& equals(vul.getIp(), vulDb.getIp())
					&& equals(vul.getPort(), vulDb.getPort())
					&& equals(vul.getRiskId(), vulDb.getRiskId())) {
						
						CurVul repeatVul = repeatVulMap.get(vulDb.getId());
						// Example: three findings matching stored record 42 give it an added count
						// of 1, then 2, then 3. The scan result name is appended only on the first
						// match, so "ScanA" plus a blank name becomes "ScanA, N/A".
						if (repeatVul != null) {
							repeatVul.setAddRepeatCount(repeatVul.getAddRepeatCount() + 1L);
							repeatVulMap.put(repeatVul.getId(), repeatVul);
						} else {
							vulDb.setAddRepeatCount(1L);
							String scanResultName = !StringUtil.isEmpty(vul.getScanResultName()) ? vul.getScanResultName() : "N/A";
							vulDb.setScanResultName(vulDb.getScanResultName() + ", " + scanResultName);
							repeatVulMap.put(vulDb.getId(), vulDb);
						}
						
						// A remark row is queued for every matching finding, not once per stored
						// record. An empty object from the helper, with a null vul id, is filtered
						// out.
						repeatRemark = arrangeRepeatHistory(vulDb.getId(), procTime, isDeputy, deputyId);
						if (repeatRemark.getVulId() != null) {
							repeatRemarkList.add(repeatRemark);
						}
						// A status-change row is recorded only when the previous status was
						// check-review and the current one is reviewed.
						if (vulDb.getLastVulStatusCode() != null
						&& vulDb.getLastVulStatusCode().equalsIgnoreCase("VUL_STATUS_CHECK_REVIEW")
						&& vulDb.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_REVIEWED")) {
							curVulHistoryStatus = arrangeStatusChangeHistory(vulDb.getId(), procTime, isDeputy, deputyId);
							if (curVulHistoryStatus.getVulId() != null) {
								statusChangeList.add(curVulHistoryStatus);
							}
						}
						
						// The stored record is added to the history list once for each matching
						// finding.
						toHisCurList.add(vulDb);
						isRepeat = true;
						break;
					}
				}
			}
			
			List<String> severityList = Arrays.asList(new String[] {"VUL_SEVERITY_CRITICAL", "VUL_SEVERITY_HIGH", "VUL_SEVERITY_MEDIUM", "VUL_SEVERITY_LOW", "VUL_SEVERITY_NA"});
			// An unmatched finding whose severity code is blank or not in the list is dropped
			// without being saved.
			if (!isRepeat
			&& !StringUtil.isEmpty(vul.getCurSeverityCode())
			&& severityList.contains(vul.getCurSeverityCode())) {
				vul.setRepeatCount(0L);
				
				if (StringUtil.isEmpty(vul.getScanResultName())) {
					vul.setScanResultName("N/A");
				}
				
				newCurVulList.add(vul);
			}
		}
		
		if (repeatVulMap != null && !repeatVulMap.isEmpty()) {
			repeatVulList = new ArrayList<CurVul>(repeatVulMap.values());
			
			for (CurVul vul : repeatVulList) {
				CurVul updateCurVul = new CurVul();
				// Only these fields are copied onto a fresh object. The new total is the stored
				// count plus this batch's additions, so 5 stored and 3 added gives 8.
				updateCurVul.setRepeatCount(vul.getRepeatCount() + vul.getAddRepeatCount());
				updateCurVul.setCloseDate(vul.getCloseDate());
				updateCurVul.setCurSeverityCode(vul.getCurSeverityCode());
				updateCurVul.setScanResultName(vul.getScanResultName());
				updateCurVul.setUpdateDate(vul.getUpdateDate());
				updateCurVul.setUpdateUser(lightId);
				updateCurVul.setId(vul.getId());
				
				// Any repeating record that is in reviewed status is reopened to await-deal and
				// its close date is cleared. The status history row is written only in the
				// check-review case above.
				if (!StringUtil.isEmpty(vul.getVulStatusCode()) && vul.getVulStatusCode().equalsIgnoreCase("VUL_STATUS_REVIEWED")) {
					updateCurVul.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
					updateCurVul.setCloseDate(null);
				} else {
					updateCurVul.setVulStatusCode(vul.getVulStatusCode());
				}
				
				vulDetailInfoDao.updateExternalRepeatCount(updateCurVul);
			}
		}
		LogUtil.info(getClass(), "Start Saving/Updating CurVul(" + newCurVulList.size() + ")");
		// save or update data
		if (!newCurVulList.isEmpty()) {
			// This insert runs before the institution loop, which reads each record's id
			// afterwards.
			vulDetailInfoDao.insertCurVulList(newCurVulList);
		}
		LogUtil.info(getClass(), "Finish Saving/Updating CurVul(" + newCurVulList.size() + ")");
		
		// The list now holds the matched stored records first, followed by the new ones.
		toHisCurList.addAll(newCurVulList);
		
		if (!newCurVulList.isEmpty()) {
			List<CurVulInstitutionInfo> allCurVulInstitutionInfoList = new ArrayList<CurVulInstitutionInfo>();
			for (CurVul curVul : newCurVulList) {
				Long vulId = curVul.getId();
				List<CurVulInstitutionInfo> curVulInstitutionInfoList = curVul.getCurVulInstitutionInfoList();
				// A record whose id is still null, or that has no institution entries, adds no
				// rows. Each kept entry is stamped with the id of its owning record.
				if (vulId != null && curVulInstitutionInfoList != null && !curVulInstitutionInfoList.isEmpty()) {
					for (CurVulInstitutionInfo curVulInstitutionInfo : curVulInstitutionInfoList) {
						curVulInstitutionInfo.setVulId(vulId);
						allCurVulInstitutionInfoList.add(curVulInstitutionInfo);
					}
				}
			}
			if (!allCurVulInstitutionInfoList.isEmpty()) {
				vulDetailInfoDao.insertCurVulInstitutionInfoList(allCurVulInstitutionInfoList);
			}
			
			LogUtil.info(getClass(), "Finish Saving CurVulInstitutionInfo(" + allCurVulInstitutionInfoList.size() + ")");
		}
		
		if (!repeatRemarkList.isEmpty()) {
			vulHistoryDao.insertVulHistoryProcRemarkList(repeatRemarkList);
		}
		LogUtil.info(getClass(), "Finish Saving Repeat History(" + repeatRemarkList.size() + ")");
		if (!statusChangeList.isEmpty()) {
			vulHistoryDao.insertVulHistoryStatusList(statusChangeList);
		}
		LogUtil.info(getClass(), "Finish Saving Status Change History(" + statusChangeList.size() + ")");

		// Risk history is written only for these two product names, compared without regard to
		// case.
		if ("Nessus".equalsIgnoreCase(product) || "Rapid7".equalsIgnoreCase(product)) {
			if (!toHisCurList.isEmpty()) {
				hisRiskAcqService.saveRiskHistory(toHisCurList);
			}
			LogUtil.info(getClass(), "Finish Saving HisRiskAcquisition(" + toHisCurList.size() + ")");
		}
		
		// When a list is empty it is left unset on the result.
		if (toHisCurList != null && !toHisCurList.isEmpty()) {
			result.setAllCurVulList(toHisCurList);
		}
		if (newCurVulList != null && !newCurVulList.isEmpty()) {
			result.setNewCurVulList(newCurVulList);
		}
		
		return result;
	}
	
	/**
	 * Null-safe equality: two nulls match, a null never matches a non-null, and otherwise the
	 * first value's equals decides.
	 */
	private boolean equals(Object v1, Object v2) {
		if (v1 == null) {
			return v2 == null;
		}
		return v1.equals(v2);
	}
	
	/**
	 * Returns an object with no vul id when vulId or procTime is null, and callers check for that
	 * to skip it. In deputy mode with a non-empty deputy id, the formatted deputy id is appended
	 * to the fixed create user.
	 */
	private CurVulHistoryProcRemark arrangeRepeatHistory(Long vulId, Date procTime, boolean isDeputy, String deputyId) throws Exception {
		CurVulHistoryProcRemark curVulHistoryProcRemark = new CurVulHistoryProcRemark();
		if (vulId != null && procTime != null) {
			curVulHistoryProcRemark.setVulId(vulId);
			curVulHistoryProcRemark.setActionCode("ADD_DESCRIPTION_ACTION_VUL_REPEAT");
			curVulHistoryProcRemark.setDescription("重複次數加一");
			curVulHistoryProcRemark.setCreateUser("ics");
			curVulHistoryProcRemark.setCreateDate(procTime);
			if (isDeputy && !StringUtil.isEmpty(deputyId)) {
				curVulHistoryProcRemark.setCreateUser(curVulHistoryProcRemark.getCreateUser() + vulHistoryService.formatDeputyId(deputyId));
			}
		}
		
		return curVulHistoryProcRemark;
	}
	
	/**
	 * Builds the reviewed-to-await-deal status row in the same way as the remark helper. It
	 * returns an empty object on a null vulId or procTime, and appends the deputy suffix in deputy
	 * mode.
	 */
	private CurVulHistoryStatus arrangeStatusChangeHistory(Long vulId, Date procTime, boolean isDeputy, String deputyId) throws Exception {
		CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
		if (vulId != null && procTime != null) {
			curVulHistoryStatus.setVulId(vulId);
			curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_REPEAT");
			curVulHistoryStatus.setOriVulStatusCode("VUL_STATUS_REVIEWED");
			curVulHistoryStatus.setNewVulStatusCode("VUL_STATUS_AWAIT_DEAL");
			curVulHistoryStatus.setCreateDate(procTime);
			curVulHistoryStatus.setProcEmpId(null);
			curVulHistoryStatus.setCreateUser("ics");
			if (isDeputy && !StringUtil.isEmpty(deputyId)) {
				curVulHistoryStatus.setCreateUser(curVulHistoryStatus.getCreateUser()+vulHistoryService.formatDeputyId(deputyId));
			}
		}
			
		return curVulHistoryStatus;
	}
}
