/*
 * Contract for mapping rows of risk results: fetch one by risk result id, fetch several by a list
 * of ids, and insert a list.
 */
package com.valdaza.dao.risk;

import com.valdaza.bean.common.CurRiskResultMap;

import java.util.List;

public interface ICurRiskResultMapDao {

	CurRiskResultMap selectRiskResultMap(Long riskResultId)
			throws Exception;

	List<CurRiskResultMap> selectRiskResultMapList(List<Long> riskResultIdList) throws Exception;

	void insertCurRiskResultMapList(List<CurRiskResultMap> curRiskResultMapList);

}
