/*
 * Wraps a list of risk result ids as one parameter object, returning the same list that was set.
 */
package com.valdaza.bean.risk;

import java.util.List;

public class SelectSyncRiskBean {
	private List<Long> riskResultIdList;

	public List<Long> getRiskResultIdList() {
		return riskResultIdList;
	}

	public void setRiskResultIdList(List<Long> riskResultIdList) {
		this.riskResultIdList = riskResultIdList;
	}
	
}
