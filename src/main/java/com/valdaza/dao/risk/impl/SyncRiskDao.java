/*
 * Reads and writes synced risks and their institution info through the inherited SQL session. Each
 * kind is selected by a list of ids and cleared by a delete that takes no parameter.
 */
package com.valdaza.dao.risk.impl;

import com.valdaza.bean.common.SyncRisk;
import com.valdaza.bean.common.SyncRiskInstitutionInfo;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.risk.ISyncRiskDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class SyncRiskDao extends SqlSessionSupportIcs implements ISyncRiskDao {

	@Override
	public List<SyncRisk> selectSyncRiskByRiskResultId(List<Long> riskResultIdList) throws Exception {
		return super.getSqlSession()
			.selectList("com-ics-risk-dao-impl-SyncRiskDao-selectSyncRisk", riskResultIdList);
	}

	@Override
	public Long insertSyncRisk(SyncRisk syncRisk) throws Exception {
		// A null argument skips the insert and returns null.
		Long id = null;
		if (syncRisk != null) {
			super.getSqlSession().insert("com-ics-risk-dao-impl-SyncRiskDao-insertSyncRisk", syncRisk);
			// The id is read back from the bean after the insert, so it is set only if the mapped
			// insert writes the generated key onto it.
			id = syncRisk.getId();
		}
		return id;
	}

	@Override
	public int insertSyncRiskInstitutionInfo(SyncRiskInstitutionInfo syncRiskInstitutionInfo) throws Exception {
		// -1 means nothing was inserted because the argument was null; otherwise the result is the
		// row count the session reports.
		int i = -1;
		if (syncRiskInstitutionInfo != null) {
			i = super.getSqlSession().insert("com-ics-risk-dao-impl-SyncRiskDao-insertSyncRiskInstitutionInfo", syncRiskInstitutionInfo);
		}
		return i;
	}

	@Override
	public List<SyncRiskInstitutionInfo> selectSyncRiskInstitutionInfo(List<Long> syncRiskIdList) throws Exception {
		return super.getSqlSession()
			.selectList("com-ics-risk-dao-impl-SyncRiskDao-selectSyncRiskInstitutionInfo", syncRiskIdList);
	}
	
	@Override
	public void deleteSyncRisk()throws Exception {
		// With no parameter, the mapped delete alone decides which rows go.
		super.getSqlSession().delete("com-ics-risk-dao-impl-SyncRiskDao-deleteSyncRisk");
	}
	
	@Override
	public void deleteSyncRiskInstitutionInfo()throws Exception {
		super.getSqlSession().delete("com-ics-risk-dao-impl-SyncRiskDao-deleteSyncRiskInstitutionInfo");
	}
}
