/*
 * Data access for the periodic vulnerability rescan. Each method forwards its bean to one named
 * SQL statement through the session inherited from SqlSessionSupportIcs and returns the session's
 * result. The int-returning methods give -1 when their argument is null and never reach the
 * database in that case. The void methods and selectCurVulRescan pass their argument on without a
 * null check. Because the bean is prototype-scoped, each injection point gets its own instance.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.vul.UpdateVulBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulRescanDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * <p>Description:只做定期重扫需求需要，主要负责从数据库读取数据，传出去给Service使用</p>
 */
@Repository
@Scope("prototype")
public class VulRescanDao extends SqlSessionSupportIcs implements IVulRescanDao {
	/**
	 * 更新漏洞的状态
	 */
	@Override
	public int updateVulStatusCode(UpdateVulBean updateVulBean) throws Exception {
		// -1 survives only when updateVulBean is null, so callers can tell a skipped call from any
		// result the session returned.
		int updateCount = -1;
		if(updateVulBean != null) {
			updateCount = getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-updateVulStatusCode",updateVulBean);
		}
		return updateCount;
	}

	@Override
	public int updateCurVulRescanScheduleInfoByVulId(CurVulRescan curVulRescan) throws Exception {
		int i = -1;
		if(curVulRescan != null) {
			i = getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-updateCurVulRescanScheduleInfoByVulId",curVulRescan);
		}
		return i;
	}

	@Override
	public int deleteCurVulRescanByVulId(CurVulRescan curVulRescan) throws Exception {
		int i = -1;
		if(curVulRescan != null) {
			i = getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-deleteCurVulRescanByVulId",curVulRescan);
		}
		return i;
	}

	@Override
	public void deleteCurVulRescanByVulIdList(List<List<String>> vulIds) throws Exception {
		// No null check here: vulIds, a list of id lists, goes straight to the statement as one
		// parameter, and nothing comes back to the caller.
		getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-deleteCurVulRescanByVulIdList",vulIds);
	}

	@Override
	public CurVulRescan selectCurVulRescan(CurVulRescan curVulRescan) throws Exception {
		// Single-row lookup driven by the fields set on curVulRescan, passed to the statement
		// without a null check.
		return super.getSqlSession().selectOne("com-ics-vul-dao-VulRescanDao-selectCurVulRescan", curVulRescan);
	}

	public int updateRescanStatusCode(CurVulRescan curVulRescan) throws Exception {
		int i = -1;
		if(curVulRescan != null) {
			i = getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-updateRescanStatusCode",curVulRescan);
		}
		return i;
	}

	public int insertCurVulRescan(CurVulRescan curVulRescan) throws Exception {
		int insertCount = -1;
		if(curVulRescan != null) {
			// The session's insert result is passed through unchanged; -1 again means only that
			// the bean was null.
			insertCount = getSqlSession().insert("com-ics-vul-dao-impl-VulRescanDao-insertCurVulRescan",curVulRescan);
		}
		return insertCount;
	}

	public void updateRescanResultInfo(CurVulRescan curVulRescan) throws Exception {
		// Unlike the neighbouring updates, this one returns nothing and forwards a null bean as
		// is.
		getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-updateRescanResultInfo",curVulRescan);
	}

	public int deleteCurVulRescanById(CurVulRescan curVulRescan) throws Exception {
		int i =-1;
		if (curVulRescan != null) {
			i = getSqlSession().update("com-ics-vul-dao-impl-VulRescanDao-deleteCurVulRescanById",curVulRescan);
		}
		return i;
	}
}
