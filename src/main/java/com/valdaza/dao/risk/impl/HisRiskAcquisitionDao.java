/*
 * Stores history risk acquisition rows through the inherited SQL session, in batches of up to 200.
 */
package com.valdaza.dao.risk.impl;

import com.valdaza.bean.risk.HisRiskAcquisition;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.risk.IHisRiskAcquisitionDao;

import java.util.List;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class HisRiskAcquisitionDao extends SqlSessionSupportIcs implements IHisRiskAcquisitionDao {
	
	@Override
	public void insertHisRiskAcquisition(List<HisRiskAcquisition> hisRiskAcquisitionList) throws Exception {
		if (!hisRiskAcquisitionList.isEmpty()) {
			// insert batch size = 200
			int splitSize = hisRiskAcquisitionList.size() >= 200 ? 200 : hisRiskAcquisitionList.size();
			// split to sub sets
			List<List<HisRiskAcquisition>> hisRiskAcquisitionListSubSets = ListUtils.partition(hisRiskAcquisitionList, splitSize);
			// 450 rows split into 200, 200 and 50, each sent as one insert. An empty list sends
			// nothing, and a null list throws at isEmpty.
			hisRiskAcquisitionListSubSets.forEach(list -> { super.getSqlSession().insert("com-ics-risk-dao-impl-HisRiskAcquisitionDao-insertHisRiskAcquisition", list); } );
		}
	}
}
