/*
 * Holds two separate lists of scan-result entries, usable and manageable. Nothing here removes
 * duplicates between them or keeps one a subset of the other. Both are null until set.
 */
package com.valdaza.bean.mware;

import java.util.List;

public class ScanResultListResponse {
	private List<ScanResultListResponseData> usable;
	private List<ScanResultListResponseData> manageable;
	
	public List<ScanResultListResponseData> getUsable() {
		return usable;
	}
	public void setUsable(List<ScanResultListResponseData> usable) {
		this.usable = usable;
	}
	public List<ScanResultListResponseData> getManageable() {
		return manageable;
	}
	public void setManageable(List<ScanResultListResponseData> manageable) {
		this.manageable = manageable;
	}
}
