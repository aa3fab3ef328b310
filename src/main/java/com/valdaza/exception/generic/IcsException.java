package com.valdaza.exception.generic;

/**
 * Application exception carrying a message code (e.g. ER06000) with its message text and cause.
 */
public class IcsException extends Exception {

	private static final long serialVersionUID = 1L;

	private String code;

	public IcsException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
