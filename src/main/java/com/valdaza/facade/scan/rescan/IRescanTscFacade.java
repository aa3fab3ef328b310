package com.valdaza.facade.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;

import java.util.Map;

/**
 * @ClassName: IRescanTscFacade
 * @Description: Service layer for TSC rescan
 */
public interface IRescanTscFacade {
	/**
	 * @Method: rescanOnDemand
	 * @Description: The rescan on demand
	 * @param tscRescanVulMap
	 * @param userProfile
	 * @throws Exception
	 */
	void rescanOnDemand(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception;
}
