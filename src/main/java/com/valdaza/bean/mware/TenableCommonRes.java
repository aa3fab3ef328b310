/*
 * Generic reply wrapper whose type parameter fixes the payload type. Subclasses, such as the
 * repository list reply, reuse the same error code, message, timestamp and success flag.
 */
package com.valdaza.bean.mware;

/** Scan console reply envelope; response holds the payload of the call. */
public class TenableCommonRes<T> {
	private T response;
	private String error_code;
	private String error_msg;
	private String timestamp;
	/**
	 * Starts false, so a reply whose flag is never set reads as failed; the setter can still store
	 * null here, so callers must check for null before unboxing.
	 */
	private Boolean isSuccess = false;

	public T getResponse() {
		return response;
	}
	public void setResponse(T response) {
		this.response = response;
	}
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
	public Boolean getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
