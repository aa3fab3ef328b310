/*
 * Serializable set of three lookup keys: an application id, a risk id and a workflow id. Each is
 * nullable, and nothing here requires any of them to be set.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

public class RiskRecastInfoSelectBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long riskRecastApplyId;
	private String riskId;
	private Long workflowMainId;
	
	public Long getRiskRecastApplyId() {
		return riskRecastApplyId;
	}
	public void setRiskRecastApplyId(Long riskRecastApplyId) {
		this.riskRecastApplyId = riskRecastApplyId;
	}
	public String getRiskId() {
		return riskId;
	}
	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}
	public Long getWorkflowMainId() {
		return workflowMainId;
	}
	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}
	
}
