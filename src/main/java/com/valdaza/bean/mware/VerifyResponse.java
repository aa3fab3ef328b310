/*
 * Login reply data: a token, a certificate field, last-login and failed-login details, each kept
 * as a String exactly as set, with no parsing and no validation.
 */
package com.valdaza.bean.mware;

public class VerifyResponse {
    /**
     * Any non-null value passes through unchanged, so how the token is stored or logged is left to
     * callers.
     */
    private String token;
    private String unassociatedCert;
    private String lastLogin;
    private String lastLoginIP;
    /**
     * The failure count is text. Parse it before any numeric check, and handle null or non-numeric
     * values first.
     */
    private String failedLogins;
    private String lastFailedLogin;
    private String failedLoginIP;
    
    
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUnassociatedCert() {
		return unassociatedCert;
	}
	public void setUnassociatedCert(String unassociatedCert) {
		this.unassociatedCert = unassociatedCert;
	}
	/**
	 * Login times are raw text, so ordering lastLogin against lastFailedLogin needs parsing by the
	 * caller.
	 */
	public String getLastLogin() {
		return lastLogin;
	}
	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}
	public String getLastLoginIP() {
		return lastLoginIP;
	}
	public void setLastLoginIP(String lastLoginIP) {
		this.lastLoginIP = lastLoginIP;
	}
	public String getFailedLogins() {
		return failedLogins;
	}
	public void setFailedLogins(String failedLogins) {
		this.failedLogins = failedLogins;
	}
	public String getLastFailedLogin() {
		return lastFailedLogin;
	}
	public void setLastFailedLogin(String lastFailedLogin) {
		this.lastFailedLogin = lastFailedLogin;
	}
	public String getFailedLoginIP() {
		return failedLoginIP;
	}
	public void setFailedLoginIP(String failedLoginIP) {
		this.failedLoginIP = failedLoginIP;
	}
}
