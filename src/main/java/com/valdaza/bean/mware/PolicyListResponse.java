/*
 * Two lists of PolicyListResponseData, usable and manageable. Each stays null until set and keeps
 * the caller's list reference.
 */
package com.valdaza.bean.mware;

import java.util.List;

public class PolicyListResponse {
	
	private List<PolicyListResponseData> usable;
	private List<PolicyListResponseData> manageable;
	public List<PolicyListResponseData> getUsable() {
		return usable;
	}
	public void setUsable(List<PolicyListResponseData> usable) {
		this.usable = usable;
	}
	public List<PolicyListResponseData> getManageable() {
		return manageable;
	}
	public void setManageable(List<PolicyListResponseData> manageable) {
		this.manageable = manageable;
	}
	
	

}
