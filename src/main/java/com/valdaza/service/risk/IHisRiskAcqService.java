package com.valdaza.service.risk;

import com.valdaza.bean.common.CurVul;

import java.util.List;

public interface IHisRiskAcqService {

	/**
	 * 寫入歷史漏洞資料
	 * @param riskResultDatas 目前弱點資料
	 * @throws Exception
	 */
	public void saveRiskHistory(List<CurVul> riskResultDatas) throws Exception;
}
