package com.valdaza.facade.scan.housekeeping.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valdaza.bean.common.CurRiskResultHousekeeping;
import com.valdaza.bean.mware.TenableCommonRes;
import com.valdaza.bean.scan.housekeeping.DeletePolicyData;
import com.valdaza.bean.scan.housekeeping.DeleteRepositoryData;
import com.valdaza.bean.scan.housekeeping.DeleteScanDataTsc;
import com.valdaza.bean.scan.housekeeping.DeleteScanResultData;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.config.generic.SysConst;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.scan.housekeeping.IScanResultHousekeepingFacade;
import com.valdaza.service.housekeeping.IHousekeepingService;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.scan.housekeeping.IScanResultHousekeepingService;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @ClassName: ScanResultHousekeepingFacade
 * @Description: For delete related task
 */
@Component
@Scope("prototype")
public class ScanResultHousekeepingFacade extends FacadeSupport implements IScanResultHousekeepingFacade {

	@Autowired
	private IScanResultHousekeepingService scanResultHousekeepingService;
	@Autowired
	private IScanToolMwareService scanToolMwareService;
	@Autowired
	private IHousekeepingService housekeepingService;
	@Autowired
	private IRescanService rescanService;

	/**
	 * Instance field set from configuration on each doHousekeeping call; the bean is
	 * prototype-scoped, so each injected instance holds its own value.
	 */
	int retryCount = 0;

	/**
	 * @Method: doHousekeeping
	 * @Description: Query curRiskResultHousekeeping and do housekeeping
	 * @param product
	 * @throws Exception
	 */
	@Override
	public void doHousekeeping(SysConst.ProductType product) throws Exception {
		if (product != null) {
			try {
				List<CurRiskResultHousekeeping> curRiskResultHousekeepingList = scanResultHousekeepingService
						.getRiskResultHousekeeping();
				// Zero means no retry limit: each step below retries whenever it is not yet
				// deleted.
				retryCount = scanResultHousekeepingService.getDeleteRetryCount();

				// Housekeeping is done only for the SC product; other products load the list but
				// delete nothing.
				if (curRiskResultHousekeepingList != null && !curRiskResultHousekeepingList.isEmpty()
						&& product.equals(SysConst.ProductType.SC)) {
					deleteTscScanData(curRiskResultHousekeepingList);
				}
			} catch (Exception e) {
				IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01342", e);
				throw icsEx;
			}
		}
	}

	/**
	 * @Method: deleteTscScanData
	 * @Description: delete TSC delete_data
	 * @param curRiskResultHousekeepingList
	 * @throws Exception
	 */
	private void deleteTscScanData(List<CurRiskResultHousekeeping> curRiskResultHousekeepingList) throws Exception {
		if (curRiskResultHousekeepingList == null || curRiskResultHousekeepingList.isEmpty()) {
			return;
		}
		try {
			// Wait in seconds, used as waitTime * 1000 ms after each step, e.g. 5 gives three
			// 5-second pauses per record.
			int waitTime = rescanService.getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER.SCAN_DATA_DELETE_WAIT_TIME);
			for (CurRiskResultHousekeeping curRiskResultHousekeeping : curRiskResultHousekeepingList) {
				if (curRiskResultHousekeeping != null && curRiskResultHousekeeping.getScanData() != null) {
					DeleteScanDataTsc deleteScanDataTsc = new GsonBuilder().create()
							.fromJson(curRiskResultHousekeeping.getScanData(), DeleteScanDataTsc.class);
					boolean isPolicyDeleted = false;
					boolean isRepositoryDeleted = false;
					boolean isScanResultDeleted = false;
					Integer curRetryCount = 0;
					// Steps run in the fixed order policy, repository, scan result, each
					// persisting its own outcome before the next starts.
					if (deleteScanDataTsc != null) {
						// Delete policy
						DeletePolicyData deletePolicyData = deleteScanDataTsc.getDeletePolicyData();
						// Tries only when deleted is explicitly false and a retry count exists; a
						// missing flag or count skips the call entirely.
						if (deletePolicyData != null && deletePolicyData.getId() != null
								&& deletePolicyData.getDeleted() != null && !deletePolicyData.getDeleted()
								&& deletePolicyData.getRetryCount() != null
								&& (deletePolicyData.getRetryCount() < retryCount || retryCount == 0)) {
							// The count is raised before the call, so a failed or thrown call
							// still uses up one attempt.
							deletePolicyData.setRetryCount(deletePolicyData.getRetryCount() + 1);
							TenableCommonRes tenableCommonRes = scanToolMwareService
									.deletePolicyById(deletePolicyData.getId());
							if (tenableCommonRes != null && tenableCommonRes.getIsSuccess()) {
								isPolicyDeleted = true;
							}
							deletePolicyData.setDeleted(isPolicyDeleted);
							deleteScanDataTsc.setDeletePolicyData(deletePolicyData);
							// The whole DeleteScanDataTsc is written back as JSON so the next run
							// sees the updated flags and counts.
							curRiskResultHousekeeping.setScanData(new Gson().toJson(deleteScanDataTsc));
							// The returned record is used from here on so later steps update its
							// current state.
							curRiskResultHousekeeping = scanResultHousekeepingService.updateDeleteResult(
									SysConst.TscScanJobType.POLICY.getValue(), curRiskResultHousekeeping,
									new Gson().toJson(tenableCommonRes));
						}

						// A step counts as done once it has nothing to delete, is deleted (in this or
						// an earlier run) or its retries reach the limit, e.g. 3 of 3, even if still
						// undeleted. With retryCount 0 there is no limit, and a step without a retry
						// count never reaches one.
						if (deletePolicyData == null || deletePolicyData.getId() == null || Boolean.TRUE.equals(deletePolicyData.getDeleted())
								|| (deletePolicyData.getRetryCount() != null && retryCount != 0 && deletePolicyData.getRetryCount() >= retryCount)) {
							isPolicyDeleted = true;
						}
						// The log line reports attempts so far against the limit, e.g.
						// "retryCount(2/3)".
						String id = deletePolicyData != null ? deletePolicyData.getId() : null;
						curRetryCount = deletePolicyData != null ? deletePolicyData.getRetryCount() : Integer.valueOf(0);
						LogUtil.info(getClass(), String.format("Delete policy(%s) retryCount(%s/%s) status(%s)", id,
								curRetryCount, retryCount, isPolicyDeleted));
						// wait time
						Thread.sleep(waitTime * 1000);

						// Delete repository
						DeleteRepositoryData deleteRepositoryData = deleteScanDataTsc.getDeleteRepositoryData();
						// Same rules as the policy step, applied to the repository.
						if (deleteRepositoryData != null && deleteRepositoryData.getId() != null
								&& deleteRepositoryData.getDeleted() != null && !deleteRepositoryData.getDeleted()
								&& deleteRepositoryData.getRetryCount() != null
								&& (deleteRepositoryData.getRetryCount() < retryCount || retryCount == 0)) {
							deleteRepositoryData.setRetryCount(deleteRepositoryData.getRetryCount() + 1);
							TenableCommonRes tenableCommonRes = scanToolMwareService
									.deleteRepositoryById(deleteRepositoryData.getId());
							if (tenableCommonRes != null && tenableCommonRes.getIsSuccess()) {
								isRepositoryDeleted = true;
							}
							deleteRepositoryData.setDeleted(isRepositoryDeleted);
							deleteScanDataTsc.setDeleteRepositoryData(deleteRepositoryData);
							curRiskResultHousekeeping.setScanData(new Gson().toJson(deleteScanDataTsc));
							curRiskResultHousekeeping = scanResultHousekeepingService.updateDeleteResult(
									SysConst.TscScanJobType.REPOSITORY.getValue(), curRiskResultHousekeeping,
									new Gson().toJson(tenableCommonRes));
						}

						// Same completion rule as the policy step.
						if (deleteRepositoryData == null || deleteRepositoryData.getId() == null || Boolean.TRUE.equals(deleteRepositoryData.getDeleted())
								|| (deleteRepositoryData.getRetryCount() != null && retryCount != 0 && deleteRepositoryData.getRetryCount() >= retryCount)) {
							isRepositoryDeleted = true;
						}
						id = deleteRepositoryData != null ? deleteRepositoryData.getId() : null;
						curRetryCount = deleteRepositoryData != null ? deleteRepositoryData.getRetryCount() : Integer.valueOf(0);
						LogUtil.info(getClass(), String.format("Delete repository(%s) retryCount(%s/%s) status(%s)", id,
								curRetryCount, retryCount, isRepositoryDeleted));
						// wait time
						Thread.sleep(waitTime * 1000);

						// Delete scanResult
						DeleteScanResultData deleteScanResultData = deleteScanDataTsc.getDeleteScanResultData();
						// Same rules as the policy step, applied to the scan result.
						if (deleteScanResultData != null && deleteScanResultData.getId() != null
								&& deleteScanResultData.getDeleted() != null && !deleteScanResultData.getDeleted()
								&& deleteScanResultData.getRetryCount() != null
								&& (deleteScanResultData.getRetryCount() < retryCount || retryCount == 0)) {
							deleteScanResultData.setRetryCount(deleteScanResultData.getRetryCount() + 1);
							TenableCommonRes tenableCommonRes = scanToolMwareService
									.deleteScanResultById(deleteScanResultData.getId());
							if (tenableCommonRes != null && tenableCommonRes.getIsSuccess()) {
								isScanResultDeleted = true;
							}
							deleteScanResultData.setDeleted(isScanResultDeleted);
							deleteScanDataTsc.setDeleteScanResultData(deleteScanResultData);
							curRiskResultHousekeeping.setScanData(new Gson().toJson(deleteScanDataTsc));
							curRiskResultHousekeeping = scanResultHousekeepingService
									.updateDeleteResult(SysConst.TscScanJobType.SCAN_RESULT.getValue(), curRiskResultHousekeeping,
											new Gson().toJson(tenableCommonRes));
						}

						// Same completion rule as the policy step.
						if (deleteScanResultData == null || deleteScanResultData.getId() == null || Boolean.TRUE.equals(deleteScanResultData.getDeleted())
								|| (deleteScanResultData.getRetryCount() != null && retryCount != 0 && deleteScanResultData.getRetryCount() >= retryCount)) {
							isScanResultDeleted = true;
						}
						id = deleteScanResultData != null ? deleteScanResultData.getId() : null;
						curRetryCount = deleteScanResultData != null ? deleteScanResultData.getRetryCount() : Integer.valueOf(0);
						LogUtil.info(getClass(), String.format("Delete scanResult(%s) retryCount(%s/%s) status(%s)", id,
								curRetryCount, retryCount, isScanResultDeleted));
					}
					// wait time
					Thread.sleep(waitTime * 1000);

					// Update delete status
					if (isPolicyDeleted && isRepositoryDeleted && isScanResultDeleted) {
						scanResultHousekeepingService.updateFinishStatus(curRiskResultHousekeeping);
					}
				}
			}
			// Runs once after the loop over all records.
			housekeepingService.curRiskResultHousekeepingHousekeeping();
		} catch (Exception e) {
			IcsException icsEx = ExceoptionUtil.handle(getClass(), "ER01344", e);
			throw icsEx;
		}
	}
}
