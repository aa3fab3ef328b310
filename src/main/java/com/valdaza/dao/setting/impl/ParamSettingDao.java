/*
 * Implements IParamSettingDao by delegating to the SQL session under ParamSettingDao statement
 * ids. There are no null checks, so each argument reaches its statement as given.
 */
package com.valdaza.dao.setting.impl;

import com.valdaza.bean.setting.CfgSystemConfigBean;
import com.valdaza.bean.setting.CfgSystemConfigQueryBean;
import com.valdaza.bean.setting.CfgSystemConfigUpdateBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.setting.IParamSettingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope gives each injection or lookup its own instance.
 */
@Repository
@Scope("prototype")
public class ParamSettingDao extends SqlSessionSupportIcs implements IParamSettingDao {

	@Override
	public List<CfgSystemConfigBean> selectParam(CfgSystemConfigQueryBean cfgSystemConfigQueryBean) throws Exception {
		List<CfgSystemConfigBean> res;
		// The statement run is queryParam: the id string, not the method name, decides which
		// statement is used.
		res=super.getSqlSession().selectList("com-ics-setting-dao-impl-ParamSettingDao-queryParam",cfgSystemConfigQueryBean);
		return res;
	}

	@Override
	public CfgSystemConfigBean selectPk(CfgSystemConfigQueryBean cfgSystemConfigQueryBean) throws Exception {
		CfgSystemConfigBean res;
		// Looks up one parameter through the queryCode statement; null comes back when no row
		// matches.
		res=super.getSqlSession().selectOne("com-ics-setting-dao-impl-ParamSettingDao-queryCode",cfgSystemConfigQueryBean);
		return res;
	}

	@Override
	public int updateParam(CfgSystemConfigUpdateBean cfgSystemConfigUpdateBean) throws Exception {

		// Hands back the session's affected-row count unchanged.
		return super.getSqlSession().update("com-ics-setting-dao-impl-ParamSettingDao-updateParam",cfgSystemConfigUpdateBean);
		
	}

}
