package com.valdaza.bean.mware;

/** Asset reference of a rescan request. */
public class RescanReqAssetData {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
