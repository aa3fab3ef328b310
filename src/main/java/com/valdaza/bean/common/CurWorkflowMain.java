package com.valdaza.bean.common;

/** One running workflow row (CUR_WORKFLOW_MAIN). */
public class CurWorkflowMain {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
