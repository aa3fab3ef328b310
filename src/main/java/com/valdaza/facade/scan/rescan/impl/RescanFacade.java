/*
 * Schedules and starts vulnerability rescans. rescanOnSchedule saves a schedule request for each
 * vulnerability that is awaiting rescan, updating an existing scheduled rescan or inserting a new
 * one. executeRescan asks the service for a batch of awaiting rescans and hands the batch to the
 * TSC facade or the repository facade, depending on the product. Both methods rethrow any failure
 * as an IcsException carrying their own error code.
 */
package com.valdaza.facade.scan.rescan.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.scan.rescan.IRescanFacade;
import com.valdaza.facade.scan.rescan.IRescanRepoFacade;
import com.valdaza.facade.scan.rescan.IRescanTscFacade;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @ClassName: RescanFacade
 * @Description: Service layer for common rescan logic
 */
@Component
@Scope(value = "prototype")
public class RescanFacade extends FacadeSupport implements IRescanFacade {
	/**
	 * Supplies the rescan lookups, inserts, updates and batch selection used by both methods.
	 */
	@Autowired
	private IRescanService rescanService;
	@Autowired
	private IRescanTscFacade rescanTscFacade;
	@Autowired
	private IRescanRepoFacade rescanRepoFacade;

	/**
	 * @Method: rescanOnSchedule
	 * @Description: The rescan on schedule
	 * @param tscRescanVulMap
	 * @param userProfile
	 * @throws Exception
	 */
	@Override
	public void rescanOnSchedule(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception {
		try {
			// An empty map or a missing profile ends the call without any change.
			if (!tscRescanVulMap.isEmpty() && userProfile != null) {
				for (Map.Entry<RescanVulReq, CurVul> entry : tscRescanVulMap.entrySet()) {
					RescanVulReq rescanVulReq = entry.getKey();
					// Entries that lack a vulnerability id, schedule time, create-policy flag or
					// current vulnerability are skipped, as is any vulnerability in another
					// status.
					CurVul curVul = entry.getValue();
					// Only process vulnerability in await rescan status
					if (rescanVulReq.getVulId() != null && rescanVulReq.getScheduleTime() != null
							&& rescanVulReq.getCreatePolicy() != null && curVul != null && curVul.getVulStatusCode()
									.equalsIgnoreCase("VUL_STATUS_AWAIT_RESCAN")) {
						CurVulRescan scheduledRescan = rescanService.getScheduledRescan(curVul.getId());
						if (rescanVulReq.getCreatePolicy()) {
							// Insert related policy id as null
							rescanVulReq.setPolicyId(null);
							// When createPolicy is true, the request is saved without any policy
							// reference.
							rescanVulReq.setPolicyName(null);
						}
						// Update if exist, else insert
						if (scheduledRescan != null) {
							// A rescan already scheduled for this vulnerability id is updated in
							// place, so repeated scheduling creates no second row.
							rescanService.updateRescanScheduleInfo(curVul.getId(), rescanVulReq,
									userProfile.getDeputyFormatId());
						} else {
							// A new rescan row starts in await-verify status, and its first two
							// arguments are passed as null.
							rescanService.insertCurVulRescan(null, null, rescanVulReq,
									"VUL_RESCAN_STATUS_AWAIT_VERIFY",
									userProfile.getDeputyFormatId());
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure in the loop is wrapped under code ER01130, so the caller sees one
			// exception type.
			IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01130", e);
			throw icsEx;
		}
	}

	/**
	 * @Method: executeRescan
	 * @Description: Execute schedule function
	 * @param product
	 * @throws Exception
	 */
	@Override
	public void executeRescan(SysConst.ProductType product) throws Exception {
		// A null product makes the call do nothing.
		if (product != null) {
			try {
				// The configured scan pool size is passed as the argument that selects the
				// awaiting batch.
				int scanPoolSize = rescanService.getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER.SCAN_POOL_SIZE);
				Map<RescanVulReq, CurVul> tscRescanVulMap = rescanService.arrangeAwaitRescanList(scanPoolSize);
				if (tscRescanVulMap != null && !tscRescanVulMap.isEmpty()) {
					// Scheduled runs act under a fixed "ics" profile instead of a signed-in user.
					UserProfile userProfile = new UserProfile("ics", false, null);
					// Only the SC product goes to the TSC facade, and every other product goes to
					// the repository facade.
					if (product.getValue().equalsIgnoreCase(SysConst.ProductType.SC.getValue())) {
						rescanTscFacade.rescanOnDemand(tscRescanVulMap, userProfile);
					} else {
						rescanRepoFacade.rescanOnDemand(tscRescanVulMap, userProfile);
					}
				}
			} catch (Exception e) {
				IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01345", e);
				throw icsEx;
			}
		}
	}
}
