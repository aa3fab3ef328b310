/*
 * Mutable, serializable record of one workflow approval step: its id, parent workflow id, level,
 * status code, approver group, assigned approver, current approver and description. Getters and
 * setters only copy references, with no checks, so null means never set.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

/**
 * One cur_workflow step as read from and written to the table.
 */
public class CurWorkflowBean implements Serializable{
	/**
	 * Fixed version stamp for Java serialization; changing it makes instances serialized before
	 * the change fail to load.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	
	private Long workflowMainId;
	
	/**
	 * Boxed, so it may be null and must be checked before unboxing to compare levels.
	 */
	private Long level;//層級
	
	private String statusCode;//狀態
	
	private String approveTarget;//簽核人員群組
	
	private String approveTargetValue;//簽核人員
	
	/**
	 * Kept apart from approveTargetValue, so the current approver can differ from the one
	 * assigned.
	 */
	private String realApproveTargetValue;//當前簽核人
	
	private String description;//描述
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getWorkflowMainId() {
		return workflowMainId;
	}

	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}

	public Long getLevel() {
		return level;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getApproveTarget() {
		return approveTarget;
	}

	public void setApproveTarget(String approveTarget) {
		this.approveTarget = approveTarget;
	}

	public String getApproveTargetValue() {
		return approveTargetValue;
	}

	public void setApproveTargetValue(String approveTargetValue) {
		this.approveTargetValue = approveTargetValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRealApproveTargetValue() {
		return realApproveTargetValue;
	}

	public void setRealApproveTargetValue(String realApproveTargetValue) {
		this.realApproveTargetValue = realApproveTargetValue;
	}
}
