package com.valdaza.bean.mware;

/** Repository reference of a rescan request. */
public class RescanReqRepository {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
