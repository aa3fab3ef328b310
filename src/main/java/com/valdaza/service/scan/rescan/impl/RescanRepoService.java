/*
 * Keeps a store of rescan targets (product, IP, port, risk id) in step with imported vulnerability
 * records, and applies rescan outcomes to vulnerabilities. getRescanRepoDataList loads the stored
 * rows that match the distinct IPs of an import. deleteNonExistInImportData deletes the loaded
 * rows missing from a given subset, and saveNonExistInRescanRepoData inserts new rows copied from
 * vulnerabilities. updateRescanResult walks a pass/fail map and, for each entry, updates the
 * rescan record, the vulnerability status and close date, writes history and queues a
 * notification. Failures inside each method's try block are rethrown as an IcsException carrying
 * that method's own error code.
 */
package com.valdaza.service.scan.rescan.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.common.RescanRepository;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.dao.rescan.IRescanRepoDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.scan.rescan.IRescanRepoService;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.DateUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class RescanRepoService implements IRescanRepoService{
	@Autowired
	private IRescanRepoDao rescanRepoDao;
	@Autowired
	private IVulService vulService;
	@Autowired
	private IVulHistoryService vulHistoryService;
	@Autowired
	private INotiService notiService;
	@Autowired
	private IRescanService rescanService;
	
	@Override
	public List<RescanRepository> getRescanRepoDataList(String product, List<CurVul> curVulList) throws Exception {
		List<RescanRepository> resList = new ArrayList<>();
		
		// A null list throws a NullPointerException here, outside the try, so it is not wrapped.
		// An empty list returns an empty result without querying.
		if(!curVulList.isEmpty() && curVulList.get(0) != null) {
			try {
				// Get ip from import list to select rescan_repository data
				List<String> ipList = new ArrayList<>(); 
				// Collects distinct IPs in first-seen order, for example [A, B, A] gives [A, B].
				curVulList.forEach((curVul) -> {
					if(!ipList.contains(curVul.getIp()))
						ipList.add(curVul.getIp());
				});
				
				// Only the first IP is checked for being empty. If the first vulnerability has an
				// empty IP, no query runs and the empty list is returned.
				if(!ipList.isEmpty() && !StringUtil.isEmpty(ipList.get(0)))
					resList = rescanRepoDao.selectRescanRepoByIpList(product, ipList);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01282", e);
				throw icsException;
			}
		}
			
		return resList;
	}
	
	@Override
	public void deleteNonExistInImportData(List<RescanRepository> rescanRepoList, List<RescanRepository> existInImportDataList) throws Exception {
		
		if(!rescanRepoList.isEmpty() && rescanRepoList.get(0) != null) {
			try {
				List<Long> removeIdList = new ArrayList<>(); 
				rescanRepoList.forEach((rescanRepo) -> {
					// Membership is decided by List.contains, so by RescanRepository.equals. Ids
					// are deduplicated so each id is passed to the delete once.
					if(!existInImportDataList.contains(rescanRepo) && !removeIdList.contains(rescanRepo.getId()))
						removeIdList.add(rescanRepo.getId());
				});
				
				LogUtil.info(this.getClass(), "Removed Id List: " + removeIdList.toString());
				// Runs even when removeIdList is empty, which happens when every stored row is
				// still present in the import.
				rescanRepoDao.deleteRescanRepoByIdList(removeIdList);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01283", e);
				throw icsException;
			}
		}
	}
	
	@Override
	public void saveNonExistInRescanRepoData(List<CurVul> awaitAddCurVulList) throws Exception{
		
		if(!awaitAddCurVulList.isEmpty() && awaitAddCurVulList.get(0) != null) {
			try {
				List<RescanRepository> awaitAddRescanRepoList = new ArrayList<>(); 
				// Each vulnerability becomes one new row, with no deduplication against other
				// entries. The id is left unset and only six fields are copied.
				awaitAddCurVulList.forEach((curVul) -> {
					RescanRepository rescanRepo = new RescanRepository();
					
					rescanRepo.setProduct(curVul.getProduct());
					rescanRepo.setIp(curVul.getIp());
					rescanRepo.setPort(curVul.getPort());
					rescanRepo.setRiskId(curVul.getRiskId());
					rescanRepo.setCreateDate(curVul.getCreateDate());
					rescanRepo.setCreateUser(curVul.getCreateUser());
					
					awaitAddRescanRepoList.add(rescanRepo);
				});
				
				rescanRepoDao.insertRescanRepoList(awaitAddRescanRepoList);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01284", e);
				throw icsException;
			}
		}
	}
	
	@Override
	public void updateRescanResult(Map<CurVulRescan, Boolean> rescanResultMap, UserProfile userProfile) throws Exception {
		
		if(!rescanResultMap.isEmpty()) {
			try {
				for(Map.Entry<CurVulRescan, Boolean> entry : rescanResultMap.entrySet()) {
					// Unboxing a null map value throws a NullPointerException, which is caught
					// below and rethrown as ER01285.
					boolean isPass = entry.getValue();
					CurVulRescan scheduledRescan = entry.getKey();
					Long vulId = entry.getKey().getVulId();
					
					String rescanStatusCode = null;
					String vulStatus = null;
					String actionCode = null;
					String notiEventCode = null;
					// One timestamp is shared by the rescan record, status change, close date and
					// history entry for this vulnerability.
					Date now = new Date();
					
					// A pass moves the vulnerability to finished. A failure sends it back to
					// awaiting handling, and each outcome uses its own history action and
					// notification event.
					if(isPass) {
						rescanStatusCode = "VUL_RESCAN_STATUS_VERIFY_PASS";
						vulStatus = "VUL_STATUS_FINISH";
						actionCode = "STATUS_CHANGE_ACTION_RESCAN_PASS";
						notiEventCode = "NOTI_EVENT_RESCAN_PASS";
					}else {
						rescanStatusCode = "VUL_RESCAN_STATUS_VERIFY_UNPASS";
						vulStatus = "VUL_STATUS_AWAIT_DEAL";
						actionCode = "STATUS_CHANGE_ACTION_RESCAN_UNPASS";
						notiEventCode = "NOTI_EVENT_RESCAN_UNPASS";
					}
					
					// Resets the scan result id to 0 and records now as the scan start time,
					// formatted to seconds, before the rescan record is saved.
					scheduledRescan.setScanResultId(0L);
					scheduledRescan.setScanStartTime(DateUtil.format(now, "yyyy-MM-dd HH:mm:ss"));
					scheduledRescan.setRescanStatusCode(rescanStatusCode);
					rescanService.updateRescanResult(scheduledRescan);
					
					vulService.updateVulStatusCode(vulId, vulStatus, "VUL_STATUS_AWAIT_RESCAN", now, "ics");
					
					// Update close date if need
					vulService.updateVulCloseDate(vulId, now, now, "ics");
					
					// Insert vul history
					CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
					curVulHistoryStatus.setVulId(vulId);
					curVulHistoryStatus.setActionCode(actionCode);
					curVulHistoryStatus.setOriVulStatusCode("VUL_STATUS_RESCANING");
					curVulHistoryStatus.setNewVulStatusCode(vulStatus);
					curVulHistoryStatus.setProcEmpId(null);
					curVulHistoryStatus.setCreateDate(now);
					curVulHistoryStatus.setCreateUser("ics");
					// The history row is attributed to the system user "ics" with no processing
					// employee.
					vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, null);
					
					// Notice rescan result
					NotiInfoBean notiInfoBean = new NotiInfoBean();
					notiInfoBean.setEmpId("ics");
					notiInfoBean.setNotiEventCode(notiEventCode);
					notiInfoBean.setVulId(vulId);
					// The notification is handed to the batch generator here rather than sent
					// inline.
					notiService.generateNotiDataToBatch(notiInfoBean);
				}
			} catch (Exception e) {
				// An exception ends the loop, so map entries after the failing one are not
				// processed.
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01285", e);
				throw icsException;
			}	
		}
	}
}
