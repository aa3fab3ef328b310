/*
 * Filter holder with three Long ids for reading one extension application: its own id, the
 * vulnerability id and the workflow main id.
 */
package com.valdaza.bean.vulExtend;

/**
 * Filter for reading one vulnerability extension application.
 */
public class SelectVulExtendApply {

	/**
	 * Each id is boxed and starts null, so an unset id stays distinct from zero.
	 */
	private Long id;
	private Long vulId;
	private Long workflowMainId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public Long getWorkflowMainId() {
		return workflowMainId;
	}

	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}
}
