package com.valdaza.bean.mware;

/** Scan zone of a rescan request. */
public class RescanReqZone {
	private Long id;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
