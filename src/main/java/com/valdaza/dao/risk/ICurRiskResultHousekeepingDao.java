/*
 * Contract for housekeeping records of current risk results: list them, insert one, update one,
 * mark one as finished, and delete a finished one by id. The insert and update methods return a
 * record of the same type as their argument.
 */
package com.valdaza.dao.risk;

import com.valdaza.bean.common.CurRiskResultHousekeeping;

import java.util.List;

public interface ICurRiskResultHousekeepingDao {

	List<CurRiskResultHousekeeping> selectCurRiskResultHousekeeping() throws Exception;

	CurRiskResultHousekeeping insertCurRiskResultHousekeeping(CurRiskResultHousekeeping curRiskResultHousekeeping);

	CurRiskResultHousekeeping updateCurRiskResultHousekeeping(CurRiskResultHousekeeping curRiskResultHousekeeping);

	CurRiskResultHousekeeping updateFinishCurRiskResultHousekeeping(
			CurRiskResultHousekeeping curRiskResultHousekeeping);

	void deleteFinishCurRiskResultHousekeeping(Long id);
	
}
