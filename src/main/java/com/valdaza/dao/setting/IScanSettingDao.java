/*
 * Stores a scan setting and reads one back by risk result id; ScanSettingDao implements it.
 */
package com.valdaza.dao.setting;

import com.valdaza.bean.common.CurScanSetting;

public interface IScanSettingDao {

	public void insertCurScanSetting(CurScanSetting curScanSetting)throws Exception;
	
	public CurScanSetting selectCurScanSettingByRiskResultId(Long riskResultId)throws Exception;
}
