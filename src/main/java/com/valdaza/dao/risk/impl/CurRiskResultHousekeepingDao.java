/*
 * Reads and writes housekeeping records for current risk results. Each method passes a statement
 * id, plus its parameter where there is one, to the SQL session inherited from
 * SqlSessionSupportIcs, so the SQL itself lives in the mapping under those ids. Because the class
 * is prototype-scoped, Spring builds a new instance for every lookup or injection.
 */
package com.valdaza.dao.risk.impl;

import com.valdaza.bean.common.CurRiskResultHousekeeping;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.risk.ICurRiskResultHousekeepingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurRiskResultHousekeepingDao extends SqlSessionSupportIcs implements ICurRiskResultHousekeepingDao {

	@Override
	public List<CurRiskResultHousekeeping> selectCurRiskResultHousekeeping() throws Exception {
		// Takes no parameter, so the mapped query alone decides which rows come back.
		return super.getSqlSession().selectList("com-ics-risk-dao-impl-CurRiskResultHousekeepingDao-selectCurRiskResultHousekeeping");
	}
	
	@Override
	public CurRiskResultHousekeeping insertCurRiskResultHousekeeping(CurRiskResultHousekeeping curRiskResultHousekeeping) {
		super.getSqlSession().insert("com-ics-risk-dao-impl-CurRiskResultHousekeepingDao-insertCurRiskResultHousekeeping", curRiskResultHousekeeping);
		// Returns the same object that was passed in, so any values the mapped insert writes back
		// onto it reach the caller.
		return curRiskResultHousekeeping;
	}
	
	@Override
	public CurRiskResultHousekeeping updateCurRiskResultHousekeeping(CurRiskResultHousekeeping curRiskResultHousekeeping) {
		super.getSqlSession().update("com-ics-risk-dao-impl-CurRiskResultHousekeepingDao-updateCurRiskResultHousekeeping", curRiskResultHousekeeping);
		return curRiskResultHousekeeping;
	}

	@Override
	public CurRiskResultHousekeeping updateFinishCurRiskResultHousekeeping(
			CurRiskResultHousekeeping curRiskResultHousekeeping) {
		super.getSqlSession().update("com-ics-risk-dao-impl-CurRiskResultHousekeepingDao-updateFinishCurRiskResultHousekeeping", curRiskResultHousekeeping);
		return curRiskResultHousekeeping;
	}

	@Override
	public void deleteFinishCurRiskResultHousekeeping(Long status) {
		// The status value is the only parameter of the delete.
		super.getSqlSession().delete("com-ics-risk-dao-impl-CurRiskResultHousekeepingDao-deleteFinishCurRiskResultHousekeeping", status);
	}
}
