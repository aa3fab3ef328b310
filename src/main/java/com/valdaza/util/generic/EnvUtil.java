/*
 * Reads and updates environment configuration rows through IEnvDao, always scoped to the
 * environment code that ApEvn holds under environment.code. Callers load a category's rows once
 * with getEvnByCate, then pick single entries from that list with the typed getEvnByCode
 * overloads, which all delegate to getByCode. Any failure becomes an IcsException through
 * ExceoptionUtil.handle, with a message code specific to each method.
 */
package com.valdaza.util.generic;

import com.valdaza.bean.cfg.QueryEnvByCateReq;
import com.valdaza.bean.cfg.UpdateEnvCodeValueReq;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.dao.cfg.IEnvDao;
import com.valdaza.exception.generic.IcsException;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EnvUtil {
	@Autowired
	private IEnvDao envDao; 
	
	/**
	 * @param cate
	 * @return
	 */
	public List<CfgEnvironment> getEvnByCate (EnvConfig.CATE cate)throws Exception{
		// A null category skips the query and returns null rather than an empty list.
		List<CfgEnvironment> result = null;
		try {
			if(cate!=null) {
				QueryEnvByCateReq queryEnvByCateReq = new QueryEnvByCateReq();
				queryEnvByCateReq.setEnvironmentCode(ApEvn.get("environment.code"));
				queryEnvByCateReq.setCate(cate);
				result = envDao.queryEnvByCate(queryEnvByCateReq);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(),"ER06000",e);
			throw icsException;
		}
		return result;
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.SCHEDULE_CODE code) throws Exception{
		// Each overload only fixes the enum type of the code; matching is done on the code's
		// toString value.
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.SCANTOOLPARAMETER code) throws Exception{
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.SSO_CODE code) throws Exception{
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.MAIL_SERVER_CODE code) throws Exception{
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.LDAP_PARAMETER code) throws Exception{
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment getEvnByCode(List<CfgEnvironment> cfgEnvironments , EnvConfig.TENABLE code) throws Exception{
		return getByCode(cfgEnvironments, code);
	}
	/**
	 * @param cfgEnvironments
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public CfgEnvironment  getByCode(List<CfgEnvironment> cfgEnvironments,  Object code) throws Exception{
		CfgEnvironment result = null;
		try {
			// Entries are matched by comparing this string with each entry's code. Null entries
			// and entries without a code are skipped.
			String codeStr = code!=null? code.toString():null;
			if(StringUtils.isNotBlank(codeStr)&& cfgEnvironments != null && !cfgEnvironments.isEmpty()) {
				for(CfgEnvironment cfgEnvironment :cfgEnvironments) {
					String envCode =  cfgEnvironment!=null?cfgEnvironment.getCode():null;
					if(envCode != null && codeStr.equals(envCode)) {
						// The loop does not stop at a match, so with duplicate codes the last
						// matching entry is returned. A blank code, a null or empty list, or no
						// match all give null.
						result = cfgEnvironment;
					}
				}
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(),"ER06001",e);
			throw icsException;
		}
		return result;
	}
	
	/**
	 * @param cate
	 * @param code
	 * @param codeValue
	 * @throws Exception
	 */
	public void updateCodeValueByKeys(EnvConfig.CATE cate,Object code, String codeValue) throws Exception {
		try {
			Date now = new Date();
			String codeStr = code!=null? code.toString():null;
			// A null or blank code makes the call a silent no-op: nothing is written and no error
			// is raised. The category and value are passed through even when null.
			if(StringUtils.isNotBlank(codeStr)) {
				UpdateEnvCodeValueReq updateEnvCodeValueReq = new UpdateEnvCodeValueReq();
				updateEnvCodeValueReq.setEnvironmentCode(ApEvn.get("environment.code"));
				updateEnvCodeValueReq.setCate(cate);
				updateEnvCodeValueReq.setCode(codeStr);
				updateEnvCodeValueReq.setCodeValue(codeValue);
				// The update is stamped with the current time and the fixed user id ics.
				updateEnvCodeValueReq.setUpdateDate(now);
				updateEnvCodeValueReq.setUpdateUser("ics");
				envDao.updateCodeValueByKeys(updateEnvCodeValueReq);
			}
		} catch (Exception e) {
			IcsException icsException = ExceoptionUtil.handle(getClass(),"ER08019",e);
			throw icsException;
		}
	}
}
