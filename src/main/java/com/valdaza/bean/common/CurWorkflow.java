/*
 * Holds one level of a running workflow: level number, status code, approver target with its
 * configured and actual values, a description, update stamps and the workflow definition id.
 * Beyond the level, target and value fields it shares with CfgWorkflow, it adds a status and the
 * actual approver value.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One level of a running workflow (CUR_WORKFLOW): approver rule, actual approver and status. */
public class CurWorkflow {
	private Long id;
	private Long level;
	private String statusCode;
	private String approveTarget;
	/**
	 * approveTargetValue and realApproveTargetValue are separate Strings. Setting one leaves the
	 * other unchanged, so each must be set to keep the two in step.
	 */
	private String approveTargetValue;
	private String realApproveTargetValue;
	private String description;
	/**
	 * Only update stamps exist here, with no create pair, unlike CurVulRescan.
	 */
	private Date updateDate;
	private String updateUser;
	/**
	 * A Long, the same type as workflowMainId in CfgWorkflow, and null until set.
	 */
	private Long workflowMainId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public String getRealApproveTargetValue() {
		return realApproveTargetValue;
	}

	public void setRealApproveTargetValue(String realApproveTargetValue) {
		this.realApproveTargetValue = realApproveTargetValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public Long getWorkflowMainId() {
		return workflowMainId;
	}

	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}

}
