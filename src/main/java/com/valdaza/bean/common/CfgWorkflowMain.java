/*
 * Holds a workflow definition's id, an apply type code and a version number as mutable fields.
 */
package com.valdaza.bean.common;

/** One workflow definition row (CFG_WORKFLOW_MAIN). */
public class CfgWorkflowMain {
	private Long id;
	private String applyTypeCode;
	/**
	 * Boxed Long, null until set. It is the same type as workflowVersion in CurVulHistoryWorkflow.
	 */
	private Long version;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getApplyTypeCode() {
		return applyTypeCode;
	}

	public void setApplyTypeCode(String applyTypeCode) {
		this.applyTypeCode = applyTypeCode;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

}
