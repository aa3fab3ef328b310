/*
 * Reads current risk result map rows by one risk result id or a list of ids, and bulk-inserts them
 * through the inherited SQL session. Inserts are sent in batches of at most 1000 rows.
 */
package com.valdaza.dao.risk.impl;

import com.valdaza.bean.common.CurRiskResultMap;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.risk.ICurRiskResultMapDao;

import java.util.List;

import org.apache.commons.collections4.ListUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurRiskResultMapDao extends SqlSessionSupportIcs implements ICurRiskResultMapDao {

	@Override
	public CurRiskResultMap selectRiskResultMap(Long riskResultId) throws Exception {
		// selectOne yields null when no row matches, and throws rather than picking one when
		// several rows match.
		CurRiskResultMap curRiskResultMap = (CurRiskResultMap) super.getSqlSession()
			.selectOne("com-ics-risk-dao-impl-CurRiskResultMapDao-selectCurRiskResultMap", riskResultId);
		return curRiskResultMap;
	}

	@Override
	public List<CurRiskResultMap> selectRiskResultMapList(List<Long> riskResultIdList) throws Exception {
		return super.getSqlSession()
			.selectList("com-ics-risk-dao-impl-CurRiskResultMapDao-selectCurRiskResultMapList", riskResultIdList);
	}

	@Override
	public void insertCurRiskResultMapList(List<CurRiskResultMap> curRiskResultMapList) {
		if (!curRiskResultMapList.isEmpty()) {
			// 2500 rows give batches of 1000, 1000 and 500, and 300 rows give one batch of 300. A
			// null list fails at isEmpty.
			int splitSize = curRiskResultMapList.size() >= 1000 ? 1000 : curRiskResultMapList.size();
			List<List<CurRiskResultMap>> batchEmailMainListSubSets = ListUtils.partition(curRiskResultMapList, splitSize);
			batchEmailMainListSubSets.forEach(list -> {
				super.getSqlSession()
						.insert("com-ics-vul-dao-impl-CurRiskResultMapDao-insertCurRiskResultMapList", list);
			});
		}
	}
}
