/*
 * Implements IScanSettingDao by delegating to the SQL session. A null scan setting is skipped on
 * insert, and the lookup passes the risk result id through unchecked.
 */
package com.valdaza.dao.setting.impl;

import com.valdaza.bean.common.CurScanSetting;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.setting.IScanSettingDao;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class ScanSettingDao extends SqlSessionSupportIcs implements IScanSettingDao{

	@Override
	public void insertCurScanSetting(CurScanSetting curScanSetting) throws Exception{
		// A null setting writes nothing and raises no error.
		if(curScanSetting!=null){
			super.getSqlSession().insert("com-ics-dao-setting-impl-insertCurScanSetting", curScanSetting);
		}
	}

	@Override
	public CurScanSetting selectCurScanSettingByRiskResultId(Long riskResultId)throws Exception {
		// Returns null when no setting matches the id.
		return super.getSqlSession().selectOne("com-ics-dao-setting-impl-selectCurScanSettingByRiskResultId", riskResultId);
	}
	
	
	
	
}
