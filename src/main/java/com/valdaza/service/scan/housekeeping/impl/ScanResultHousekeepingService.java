/*
 * Records scanner-side objects to be deleted later and tracks each deletion record through its
 * status changes. The two save methods build a scanner-specific object from whichever ids are
 * non-null, serialize it with Gson, and insert it through saveHousekeepingData with status START.
 * A caller can then list records with getRiskResultHousekeeping, append each scanner's reply with
 * updateDeleteResult, and close a record with updateFinishStatus. Each public method wraps
 * failures through ExceoptionUtil with its own error code and rethrows. The retry limit comes from
 * the SCANTOOL environment category.
 */
package com.valdaza.service.scan.housekeeping.impl;

import com.google.gson.Gson;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.bean.common.CurRiskResultHousekeeping;
import com.valdaza.bean.scan.housekeeping.DeletePolicyData;
import com.valdaza.bean.scan.housekeeping.DeleteRepositoryData;
import com.valdaza.bean.scan.housekeeping.DeleteScanDataRapid7;
import com.valdaza.bean.scan.housekeeping.DeleteScanDataTsc;
import com.valdaza.bean.scan.housekeeping.DeleteScanResultData;
import com.valdaza.bean.scan.housekeeping.DeleteScanTemplateData;
import com.valdaza.bean.scan.housekeeping.DeleteSiteData;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.risk.ICurRiskResultHousekeepingDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.scan.housekeeping.IScanResultHousekeepingService;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ScanResultHousekeepingService implements IScanResultHousekeepingService {

	@Autowired
	private EnvUtil envUtil;

	@Autowired
	private ICurRiskResultHousekeepingDao curRiskResultHousekeepingDao;

	@Override
	public int getDeleteRetryCount() throws Exception {
		// Stays 0 when the entry is absent or StringUtil.isInteger rejects its value. For example,
		// "3" yields 3 and "abc" yields 0.
		int retryCount = 0;
		try {
			List<CfgEnvironment> scanEnvList = envUtil.getEvnByCate(EnvConfig.CATE.SCANTOOL);
			// The code lookup searches the list fetched by category, so the category fetch has to
			// come first.
			CfgEnvironment retryEnv = envUtil.getEvnByCode(scanEnvList, EnvConfig.SCANTOOLPARAMETER.SCAN_DATA_DELETE_RETRY_COUNT);
			if (retryEnv != null && StringUtil.isInteger(retryEnv.getCodeValue())) {
				retryCount = Integer.parseInt(retryEnv.getCodeValue());
			}
			LogUtil.debug(this.getClass(), "SCAN_DATA_DELETE_RETRY_COUNT: " + retryCount);
			return retryCount;
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01373", e);
			throw icsException;
		}
	}

	@Override
	public void saveTscHousekeepingScanData(String repoId, String policyId, String scanId, Long riskResultId, Long vulId, String message) throws Exception {
		try {
			DeleteScanDataTsc deleteScanDataTsc = new DeleteScanDataTsc();
			// Becomes true only when repoId, policyId or scanId is given. vulId and message alone
			// never produce a record.
			boolean needDelete = false;
			if (vulId != null) {
				deleteScanDataTsc.setVulId(vulId);
			}
			if (message != null) {
				deleteScanDataTsc.setErrorMsg(message);
			}

			// Each target object starts as not deleted with a retry count of 0.
			if (repoId != null) {
				DeleteRepositoryData deleteRepositoryData = new DeleteRepositoryData();
				deleteRepositoryData.setId(repoId);
				deleteRepositoryData.setDeleted(false);
				deleteRepositoryData.setRetryCount(0);
				deleteScanDataTsc.setDeleteRepositoryData(deleteRepositoryData);
				needDelete = true;
			}

			if (policyId != null) {
				DeletePolicyData deletePolicyData = new DeletePolicyData();
				deletePolicyData.setId(policyId);
				deletePolicyData.setDeleted(false);
				deletePolicyData.setRetryCount(0);
				deleteScanDataTsc.setDeletePolicyData(deletePolicyData);
				needDelete = true;
			}

			if (scanId != null) {
				DeleteScanResultData deleteScanResultData = new DeleteScanResultData();
				deleteScanResultData.setId(scanId);
				deleteScanResultData.setDeleted(false);
				deleteScanResultData.setRetryCount(0);
				deleteScanDataTsc.setDeleteScanResultData(deleteScanResultData);
				needDelete = true;
			}

			if (needDelete) {
				// Default Gson leaves out null fields, so the JSON carries only the targets that
				// were supplied.
				String deleteScanData = new Gson().toJson(deleteScanDataTsc);
				LogUtil.debug(this.getClass(), "Delete Scan Data: " + deleteScanData);
				// Save housekeeping record
				saveHousekeepingData(deleteScanData, riskResultId);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01374", e);
			throw icsException;
		}
	}

	@Override
	public void saveRapid7HousekeepingScanData(String siteId, String templateId, Long riskResultId, Long vulId, String message) throws Exception {
		try {
			DeleteScanDataRapid7 deleteScanDataRapid7 = new DeleteScanDataRapid7();
			// Same rule as the TSC variant: only siteId or templateId leads to a saved record.
			boolean needDelete = false;
			if (vulId != null) {
				deleteScanDataRapid7.setVulId(vulId);
			}
			if (message != null) {
				deleteScanDataRapid7.setErrorMsg(message);
			}
			if (siteId != null) {
				DeleteSiteData deleteSiteData = new DeleteSiteData();
				deleteSiteData.setId(siteId);
				deleteSiteData.setDeleted(false);
				deleteSiteData.setRetryCount(0);
				deleteScanDataRapid7.setDeleteSiteData(deleteSiteData);
				needDelete = true;
			}
			if (templateId != null) {
				DeleteScanTemplateData deleteScanTemplateData = new DeleteScanTemplateData();
				deleteScanTemplateData.setId(templateId);
				deleteScanTemplateData.setDeleted(false);
				deleteScanTemplateData.setRetryCount(0);
				deleteScanDataRapid7.setDeleteScanTemplateData(deleteScanTemplateData);
				needDelete = true;
			}
			if (needDelete) {
				String deleteScanData = new Gson().toJson(deleteScanDataRapid7);
				LogUtil.debug(this.getClass(), "Delete Scan Data: " + deleteScanData);
				// Save housekeeping record
				saveHousekeepingData(deleteScanData, riskResultId);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01375", e);
			throw icsException;
		}
	}

	@Override
	public List<CurRiskResultHousekeeping> getRiskResultHousekeeping() throws Exception {
		List<CurRiskResultHousekeeping> res = null;
		try {
			// Returns the DAO's list unchanged. A DAO failure becomes ER01376.
			res = curRiskResultHousekeepingDao.selectCurRiskResultHousekeeping();
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01376", e);
			throw icsException;
		}
		return res;
	}

	@Override
	public CurRiskResultHousekeeping updateDeleteResult(String scanEng, CurRiskResultHousekeeping curRiskResultHousekeeping, String data) throws Exception {
		// A null record is ignored, and the method returns null without touching the database.
		if (curRiskResultHousekeeping != null) {
			try {
				// Appends rather than overwrites. An existing response "A: ok" with scanEng "B"
				// and data "fail" becomes "A: ok", a newline, then "B: fail". A null response
				// starts with just "B: fail".
				String response = curRiskResultHousekeeping.getResponse() != null ? curRiskResultHousekeeping.getResponse() + "\n" : "";
				StringBuilder sb = new StringBuilder();
				sb.append(response).append(scanEng).append(": ").append(data);
				curRiskResultHousekeeping.setResponse(sb.toString());
				curRiskResultHousekeeping.setUpdateDate(new Date());
				curRiskResultHousekeeping.setUpdateUser("ics");
				// Returns whatever the DAO update returns, after the update stamp and the user
				// "ics" are set.
				return curRiskResultHousekeepingDao.updateCurRiskResultHousekeeping(curRiskResultHousekeeping);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01377", e);
				throw icsException;
			}
		}
		return null;
	}
	
	@Override
	public void updateFinishStatus(CurRiskResultHousekeeping curRiskResultHousekeeping) throws Exception {
		// A null record is ignored without error.
		if (curRiskResultHousekeeping != null) {
			try {
				// Changes only the status and update stamp. Finishing uses its own DAO method,
				// separate from the response update.
				curRiskResultHousekeeping.setStatus(SysConst.CurRiskResultHousekeepingStatus.FINISHED.getValue());
				curRiskResultHousekeeping.setUpdateDate(new Date());
				curRiskResultHousekeeping.setUpdateUser("ics");
				curRiskResultHousekeepingDao.updateFinishCurRiskResultHousekeeping(curRiskResultHousekeeping);
			} catch (Exception e) {
				IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01378", e);
				throw icsException;
			}
		}
	}
	
	/**
	 * Inserts a new row in START state holding the JSON. The create and update stamps share one
	 * instant, and both users are "ics". This method does no wrapping itself, so the callers'
	 * catch blocks supply the error code.
	 */
	private void saveHousekeepingData(String data, Long riskResultId) throws Exception {
		Date date = new Date();
		CurRiskResultHousekeeping curRiskResultHousekeeping = new CurRiskResultHousekeeping();
		curRiskResultHousekeeping.setStatus(SysConst.CurRiskResultHousekeepingStatus.START.getValue());
		curRiskResultHousekeeping.setScanData(data);
		curRiskResultHousekeeping.setCreateDate(date);
		curRiskResultHousekeeping.setCreateUser("ics");
		curRiskResultHousekeeping.setUpdateDate(date);
		curRiskResultHousekeeping.setUpdateUser("ics");
		// When riskResultId is null it is left unset, so the row can exist without a risk result
		// link.
		if (riskResultId != null) {
			curRiskResultHousekeeping.setRiskResultId(riskResultId);
		}
		curRiskResultHousekeepingDao.insertCurRiskResultHousekeeping(curRiskResultHousekeeping);
	}

}
