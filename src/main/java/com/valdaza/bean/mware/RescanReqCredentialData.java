package com.valdaza.bean.mware;

/** Credential reference of a rescan request. */
public class RescanReqCredentialData {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
