package com.valdaza.service.scan.sync;

import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.config.generic.SysConst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads scan result states from the scan tool and finds scan results that have not yet been
 * recorded in Cur_Risk_Result_Map.
 */
public interface ISyncTscService {
	
	/**
	 * get Need Update Status RiskIds
	 * 1. For each CurRiskResultMap, the scanId (scanResultId) and its time (scanStartTime) are used
	 * 2. From Tenable.SC API retrieves the latest status (get Scan Result) of the scanning result
	 * 3. If the scan result cannot be retrieved, it is classified as an error group
	 * 4. If the Scan creation time of ScanId is not the same as the time in CurRiskResultMap (scanStartTime), it is classified as an error group
	 * 5. If the status is Completed status (getResponse.getStatus = completed) and the result can be downloaded (getResponse.getDownloadAvailable = true), it is classified as a completed group
	 * 6. If the status is "running", it is classified as a running group
	 * 7. If the status is "error, partial, blocked" or the import status is error, it is classified as an error group
	 */
	public HashMap<SysConst.RiskResultJobStatus, Map<Long, String>> getNeedUpdateStatusRiskIds(List<CurRiskResultMap> curRiskResultMapList) throws Exception;
	/**
	 * Get Unknown Risk Result List
	 * 1.Invoke mware - Get All Scan Results API
	 * 2.Collect the usable and manageable scan results with their scanId and creation time
	 * 3.Scan results that are not yet synced with the Cur_Risk_Result_Map table are returned as unknown results
	 */
	public List<CurRiskResultMonitor> getUnknownRiskResultList() throws Exception;
	
	/**
	 * get Scanned Risk Result List
	 */
	public List<CurRiskResultMonitor> getScannedRiskResultList() throws Exception;
}
