package com.valdaza.bean.cfg;

/**
 * One row of the message table: a message code and its text.
 */
public class Message {
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
