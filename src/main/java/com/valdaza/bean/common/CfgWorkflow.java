/*
 * Holds one level of a workflow definition: the numeric definition id it belongs to, its level
 * number, and an approver target with its value as strings.
 */
package com.valdaza.bean.common;

/** One workflow level definition row (CFG_WORKFLOW). */
public class CfgWorkflow {
	private Long id;
	private Long workflowMainId;
	/**
	 * Boxed Long, so it can be null. Comparing two levels with == checks object identity, not
	 * value, once values fall outside the small range that Long caches, so use equals or unbox
	 * first.
	 */
	private Long level;
	/**
	 * Target and value are set by separate setters, and nothing here keeps the pair consistent.
	 */
	private String approveTarget;
	private String approveTargetValue;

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

}
