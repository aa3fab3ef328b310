/*
 * Wraps one scan result id; the no-arg constructor leaves it null and the other sets it at once.
 */
package com.valdaza.bean.mware;

/** Scan result lookup request. */
public class ScanResultReq {
	private String id;

	public ScanResultReq() {
	}
	public ScanResultReq(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
