/*
 * Serializable holder for an approver value, a workflow status and a query-all switch; nothing
 * here links the three.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

public class RealAppoveTargetValueBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String realAppoveTargetValue;// 當前簽核人員/檢核人員
	
	private String workflowStatus;//工作狀態
	
	/**
	 * Primitive, so it defaults to false and cannot be null; the accessors isQueryAll and
	 * setQueryAll expose it as a JavaBeans property named queryAll.
	 */
	private boolean isQueryAll;
	
	public String getRealAppoveTargetValue() {
		return realAppoveTargetValue;
	}

	public void setRealAppoveTargetValue(String realAppoveTargetValue) {
		this.realAppoveTargetValue = realAppoveTargetValue;
	}

	public String getWorkflowStatus() {
		return workflowStatus;
	}

	public void setWorkflowStatus(String workflowStatus) {
		this.workflowStatus = workflowStatus;
	}

	public boolean isQueryAll() {
		return isQueryAll;
	}

	public void setQueryAll(boolean isQueryAll) {
		this.isQueryAll = isQueryAll;
	}
	
}
