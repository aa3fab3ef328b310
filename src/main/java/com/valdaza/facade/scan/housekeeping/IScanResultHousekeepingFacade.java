package com.valdaza.facade.scan.housekeeping;

import com.valdaza.config.generic.SysConst;

/**
 * @ClassName: IScanResultHousekeepingFacade
 * @Description: For delete related task
 */
public interface IScanResultHousekeepingFacade {
	/**
	 * @Method: doHousekeeping
	 * @Description: Query curRiskResultHousekeeping and do housekeeping
	 * @param product
	 * @throws Exception
	 */
	void doHousekeeping(SysConst.ProductType product) throws Exception;
}
