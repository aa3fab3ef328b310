package com.valdaza.facade.scan.rescan.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.common.RescanRepository;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.generic.ServiceClosure;
import com.valdaza.facade.scan.rescan.IRescanRepoFacade;
import com.valdaza.service.scan.rescan.IRescanRepoService;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @ClassName: RescanRepoFacade
 * @Description: Update rescan repository, on demand request
 */
@Component
@Scope("prototype")
public class RescanRepoFacade extends FacadeSupport implements IRescanRepoFacade {

	@Autowired
	private IRescanRepoService rescanRepoService;
	@Autowired
	private IVulService vulService;
	@Autowired
	private IVulHistoryService vulHistoryService;
	@Autowired
	private IRescanService rescanService;
	
	/**
	 * @Method: updateRescanRepository
	 * @Description: Update rescan repository
	 * @param product
	 * @param curVulList
	 * @throws Exception
	 */
	@Override
	public void updateRescanRepository(String product, List<CurVul> curVulList) throws Exception {
		// Nothing is deleted or added when either input is empty.
		if (curVulList == null || curVulList.isEmpty() || StringUtil.isEmpty(product)) {
			return;
		}

		super.doTransaction(new ServiceClosure.isNotReturn() {

			@Override
			public void run() throws Exception {
				try {
					// The repository rows loaded here are the baseline both for deletion and for
					// deciding what to add.
					List<RescanRepository> rescanRepoList = rescanRepoService.getRescanRepoDataList(product, curVulList);
					List<String> rescanRepoIpList = new ArrayList<String>();
					// Distinct IPs allow a quick check before comparing port and risk id.
					rescanRepoList.forEach(rescanRepo -> {
						if (!rescanRepoIpList.contains(rescanRepo.getIp())) {
							rescanRepoIpList.add(rescanRepo.getIp());
						}
					});
					List<CurVul> awaitAddVulList = new ArrayList<CurVul>();
					List<RescanRepository> existInImportDataList = new ArrayList<RescanRepository>();
					for (CurVul vul : curVulList) {
						if (rescanRepoIpList.contains(vul.getIp())) {
							boolean isNotInRepo = true;
							for (RescanRepository rescan : rescanRepoList) {
								// If exist in rescanRepoList, then do not update
								// anything
								if (vul.getIp().equalsIgnoreCase(rescan.getIp())
										&& StringUtils.equalsIgnoreCase(vul.getPort(), rescan.getPort())
										&& StringUtils.equalsIgnoreCase(vul.getRiskId(), rescan.getRiskId())) {
									// Repository rows that match at least one imported
									// vulnerability are kept; all others are deleted below.
									if (!existInImportDataList.contains(rescan)) {
										existInImportDataList.add(rescan);
									}
									isNotInRepo = false;
								}
							}
							// Only add into RESCAN REPOSITORY when not in rescanRepoList currently
							if (isNotInRepo && !awaitAddVulList.contains(vul)) {
								awaitAddVulList.add(vul);
							}
						} else {
							// 2.If vulnerability not exists, then add to
							// RESCAN_REPOSITORY
							if (!awaitAddVulList.contains(vul)) {
								awaitAddVulList
										.add(vul);
							}
						}
					}
					// 1.If current database does not include latest import
					// data, then delete from RESCAN_REPOSITORY
					rescanRepoService.deleteNonExistInImportData(rescanRepoList, existInImportDataList);

					// 3.Add to RESCAN_REPOSITORY
					rescanRepoService.saveNonExistInRescanRepoData(awaitAddVulList);

				} catch (Exception e) {
					IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01280", e);
					throw icsEx;
				}
			}
		});
	}
	
	
	/**
	 * @Method: rescanOnDemand
	 * @Description: The rescan on demand
	 * @param tscRescanVulMap
	 * @param userProfile
	 * @throws Exception
	 */
	@Override
	public void rescanOnDemand(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception {
		// A null map throws here; it is not wrapped as ER01281.
		if (!tscRescanVulMap.isEmpty()) {
			try {
				List<CurVul> curVulList = new ArrayList<CurVul>(tscRescanVulMap.values());
				Date now = new Date();
				Map<CurVulRescan, Boolean> rescanResultMap = new HashMap<CurVulRescan, Boolean>();

				if (!curVulList.isEmpty()) {
					List<RescanRepository> rescanRepoList = new ArrayList<RescanRepository>();
					// Passing null as the product loads repository rows for these vulnerabilities
					// across products.
					rescanRepoList = rescanRepoService.getRescanRepoDataList(null, curVulList);
					for (CurVul curVul : curVulList) {
						// Update and insert status
						vulService.updateVulStatusCode(curVul.getId(), "VUL_STATUS_RESCANING",
								"VUL_STATUS_AWAIT_RESCAN", now, userProfile.getDeputyFormatId());
						CurVulHistoryStatus curVulHistoryStatus = new CurVulHistoryStatus();
						curVulHistoryStatus = new CurVulHistoryStatus();
						curVulHistoryStatus.setVulId(curVul.getId());
						curVulHistoryStatus.setOriVulStatusCode(curVul.getVulStatusCode());
						curVulHistoryStatus.setNewVulStatusCode("VUL_STATUS_RESCANING");
						curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_RESCAN_START");
						curVulHistoryStatus.setCreateDate(now);
						curVulHistoryStatus.setCreateUser(userProfile.getDeputyFormatId());
						curVulHistoryStatus.setProcEmpId(userProfile.getDeputyFormatId());
						vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, null);

						CurVulRescan scheduledRescan = rescanService.getScheduledRescan(curVul.getId());
						if (scheduledRescan != null) {
							boolean isRescanPass = true;
							// Null fields become "" so the case-insensitive compare gives false
							// instead of throwing.
							String product = curVul.getProduct() != null ? curVul.getProduct() : "";
							String ip = curVul.getIp() != null ? curVul.getIp() : "";
							String port = curVul.getPort() != null ? curVul.getPort() : "";
							String riskId = curVul.getRiskId() != null ? curVul.getRiskId() : "";
							if (!rescanRepoList.isEmpty()) {
								for (RescanRepository rescanRepo : rescanRepoList) {
									// The rescan passes only when no repository row still matches
									// product, IP, port and risk id; a match means the finding is
									// still present.
									if (product.equalsIgnoreCase(rescanRepo.getProduct())
											&& ip.equalsIgnoreCase(rescanRepo.getIp())
											&& port.equalsIgnoreCase(rescanRepo.getPort())
											&& riskId.equalsIgnoreCase(rescanRepo.getRiskId())) {
										isRescanPass = false;
									}
								}
							}
							// Vulnerabilities with no scheduled rescan get no result entry.
							rescanResultMap.put(scheduledRescan, isRescanPass);
						}
					}
				}
				// Update rescan result
				rescanRepoService.updateRescanResult(rescanResultMap, userProfile);
			} catch (Exception e) {
				IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01281", e);
				throw icsEx;
			}
		}
	}
}
