package com.valdaza.bean.mware;

/** Login reply with the session cookie. */
public class TenableVerifyRes extends TenableCommonRes<VerifyResponse> {
	private String cookieId;

	public String getCookieId() {
		return cookieId;
	}
	public void setCookieId(String cookieId) {
		this.cookieId = cookieId;
	}
}
