package com.valdaza.facade.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.config.generic.SysConst;

import java.util.Map;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @ClassName: IRescanFacade
 * @Description: Service layer for common rescan logic
 */
@Component
@Scope(value = "prototype")
public interface IRescanFacade {
	/**
	 * @Method: rescanOnSchedule
	 * @Description: The rescan on schedule
	 * @param tscRescanVulMap
	 * @param userProfile
	 * @throws Exception
	 */
	void rescanOnSchedule(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception;

	/**
	 * @Method: executeRescan
	 * @Description: Execute schedule function
	 * @param product
	 * @throws Exception
	 */
	void executeRescan(SysConst.ProductType product) throws Exception;
}
