package com.valdaza.bean.common;

/** One institution reference of a vulnerability (CUR_VUL_INSTITUTION_INFO). */
public class CurVulInstitutionInfo {
	private Long vulId;

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

}
