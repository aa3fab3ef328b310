/*
 * Carries only the error code, message and timestamp, the same three fields the generic reply
 * holds, without a payload or success flag.
 */
package com.valdaza.bean.mware;

/** Scan console error reply. */
public class TenableErrorRes {
	private String error_code;
	private String error_msg;
	private String timestamp;

	public String getError_code() {
		return error_code;
	}
	public void setError_code(String error_code) {
		this.error_code = error_code;
	}
	public String getError_msg() {
		return error_msg;
	}
	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}
