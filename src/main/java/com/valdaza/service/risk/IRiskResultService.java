package com.valdaza.service.risk;

import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.bean.common.CurRiskResultMonitor;
import com.valdaza.bean.mware.ScanResultDownloadRes;
import com.valdaza.bean.risk.SelectRiskResultStatusBean;
import com.valdaza.bean.risk.UnSyncRisk;
import com.valdaza.config.generic.SysConst;

import java.util.List;
import java.util.Map;

public interface IRiskResultService {
	/**
     * 取得掃描結果id
     * @param selectBean 排程參數條件
     * @return riskResultId 
     * @throws Exception 
     */
    List<Long> queryRiskResultId(SelectRiskResultStatusBean selectBean) throws Exception;
    
    /**
     * 取得掃描結果內容
     * @param riskResultIds 掃描結果id
     * @return 掃描結果內容
     * @throws Exception 
     */
    List<CurRiskResultMap> getScanResultMap(List<Long> riskResultIds) throws Exception;
    
    /**
     * 取得尚未同步的資料
     * @param inDataVt 取得的vt資料
     * @param scanResultMaps 取得的掃描結果
     * @return 尚未同步的資料
     * @throws Exception 
     */
	List<CurRiskResultMonitor> getUnSyncMonitorList(List<CurRiskResultMap> inDataVt, List<CurRiskResultMap> scanResultMaps) throws Exception;
        
    /**
     * 更新job_status
     * @param riskResultId 掃描結果id 
     * @param riskResultJobStatu 將job_status改成的狀態
     */
    public void updateJobStatus(List<Long> riskResultId, SysConst.RiskResultJobStatus riskResultJobStatu) throws Exception;
    
    /**
     * 更新job_status並記錄錯誤訊息
     * @param errorMsgMap key:掃描結果id 
     * @param riskResultJobStatusError 將job_status改成的狀態error
     */
	public void updateJobStatusErrorMsg(Map<Long, String> errorMsgMap, SysConst.RiskResultJobStatus riskResultJobStatusError) throws Exception;

	/**
	 * 新增監控程式掃描紀錄
	 * @param riskResultMonitorList
	 * @throws Exception
	 */
	void insertCurRiskResultMonitor(List<CurRiskResultMonitor> riskResultMonitorList) throws Exception;

	/**
	 * 取得未同步的資料
	 * @return 未同步資料
	 * @throws Exception
	 */
	List<UnSyncRisk> queryUnSyncRisk() throws Exception;
	
	/**
	 * 透過未同步資料，查詢出需要同步的掃描結果
	 * @param unSyncRisk 未同步資料
	 * @return id: curRiskResultMap
	 * @throws Exception
	 */
	Map<Long, CurRiskResultMap> getCurRiskResultMapByUnSyncRisk(List<UnSyncRisk> unSyncRisk) throws Exception;
	
	/**
	 * 更新同步狀態
	 * @param unSyncRisk
	 * @param syncStatus
	 * @param syncMsg
	 * @throws Exception
	 */
	void updateRiskResultSyncStatus(UnSyncRisk unSyncRisk, SysConst.RiskResultSyncStatus syncStatus, String syncMsg) throws Exception;
	
	/**
	 * 增加同步次數，並寫入失敗原因
	 * @param unSyncRisk
	 * @param syncMsg
	 * @throws Exception
	 */
	void addSyncCount(UnSyncRisk unSyncRisk, String syncMsg) throws Exception;
	
	/**
	 * 寫入同步的掃描結果
	 * @param scanResult
	 * @param shiftId
	 * @throws Exception
	 */
	void insertSyncRisk(ScanResultDownloadRes scanResult, Long shiftId) throws Exception;
	
	/**
	 * Stores the scan settings that come with a downloaded scan result under the given shift id.
	 */
	void insertScanSetting(ScanResultDownloadRes scanResult, Long shiftId) throws Exception;

	/**
	 * 處理重掃
	 * @param scanResult
	 * @param unSyncRisk
	 * @throws Exception
	 */
	void processRescan(ScanResultDownloadRes scanResult, UnSyncRisk unSyncRisk) throws Exception;

	/**
	 * 處理重掃失敗
	 * @param unSyncRisk
	 * @throws Exception
	 */
	void processFailRescan(UnSyncRisk unSyncRisk) throws Exception;

}
