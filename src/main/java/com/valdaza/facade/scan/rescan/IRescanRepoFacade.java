package com.valdaza.facade.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;

import java.util.List;
import java.util.Map;

/**
 * @ClassName: IRescanRepoFacade
 * @Description: Update rescan repository, on demand request
 */
public interface IRescanRepoFacade {
	/**
	 * @Method: updateRescanRepository
	 * @Description: Update rescan repository
	 * @param product
	 * @param curVulList
	 * @throws Exception
	 */
	void updateRescanRepository(String product, List<CurVul> curVulList) throws Exception;

	/**
	 * @Method: rescanOnDemand
	 * @Description: The rescan on demand
	 * @param tscRescanVulMap
	 * @param userProfile
	 * @throws Exception
	 */
	void rescanOnDemand(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception;
}
