package com.valdaza.bean.mware;

/** Scan result download request. */
public class ScanResultDownloadReq {
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
