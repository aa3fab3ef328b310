/*
 * Contract for writing a list of historical risk acquisition records; it has no read or delete
 * methods.
 */
package com.valdaza.dao.risk;

import com.valdaza.bean.risk.HisRiskAcquisition;

import java.util.List;

public interface IHisRiskAcquisitionDao {

	void insertHisRiskAcquisition(List<HisRiskAcquisition> hisRiskAcquisitionList)
			throws Exception;

}
