/*
 * Contract for sync risk rows and their institution info. Both kinds can be selected by a list of
 * risk result ids, inserted one at a time, and deleted with no arguments. The sync risk insert
 * returns a Long and the institution insert returns an int.
 */
package com.valdaza.dao.risk;

import com.valdaza.bean.common.SyncRisk;
import com.valdaza.bean.common.SyncRiskInstitutionInfo;

import java.util.List;

public interface ISyncRiskDao {

	List<SyncRisk> selectSyncRiskByRiskResultId(List<Long> riskResultIdList)throws Exception;
	
	List<SyncRiskInstitutionInfo> selectSyncRiskInstitutionInfo(List<Long> riskResultIdList)throws Exception;

	Long insertSyncRisk(SyncRisk syncRisk) throws Exception;

	int insertSyncRiskInstitutionInfo(SyncRiskInstitutionInfo syncRiskInstitutionInfo)throws Exception;

	void deleteSyncRisk() throws Exception;

	void deleteSyncRiskInstitutionInfo() throws Exception;

}
