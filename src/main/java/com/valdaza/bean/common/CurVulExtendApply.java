package com.valdaza.bean.common;

/** One vulnerability extension apply row (CUR_VUL_EXTEND_APPLY). */
public class CurVulExtendApply {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
