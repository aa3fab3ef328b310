package com.valdaza.bean.common;

/** One recipient of an e-mail history row (CUR_VUL_HISTORY_EMAIL_RECEPIENT). */
public class CurVulHistoryEmailRecepient {
	private Long id;
	private Long vulHistoryEmailId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulHistoryEmailId() {
		return vulHistoryEmailId;
	}

	public void setVulHistoryEmailId(Long vulHistoryEmailId) {
		this.vulHistoryEmailId = vulHistoryEmailId;
	}

}
