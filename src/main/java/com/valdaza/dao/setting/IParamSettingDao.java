/*
 * Reads and updates system configuration parameters; ParamSettingDao implements it.
 */
package com.valdaza.dao.setting;

import com.valdaza.bean.setting.CfgSystemConfigBean;
import com.valdaza.bean.setting.CfgSystemConfigQueryBean;
import com.valdaza.bean.setting.CfgSystemConfigUpdateBean;

import java.util.List;

public interface IParamSettingDao {
	
	
	public List<CfgSystemConfigBean> selectParam(CfgSystemConfigQueryBean cfgSystemConfigQueryBean) throws Exception;
	
	public CfgSystemConfigBean selectPk(CfgSystemConfigQueryBean cfgSystemConfigQueryBean) throws Exception ;
	
	/**
	 * The returned int is the count the session's update reports, so zero means no row matched.
	 */
	public int updateParam(CfgSystemConfigUpdateBean cfgSystemConfigUpdateBean) throws Exception;
}
