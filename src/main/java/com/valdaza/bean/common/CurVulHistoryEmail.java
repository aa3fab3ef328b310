package com.valdaza.bean.common;

/** One e-mail history row of a vulnerability (CUR_VUL_HISTORY_EMAIL). */
public class CurVulHistoryEmail {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
