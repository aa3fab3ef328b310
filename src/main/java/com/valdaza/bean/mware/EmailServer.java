/*
 * Mutable holder for mail server settings; smtpPort is a boxed Integer and ssl a boxed Boolean, so
 * both read null when unset, and unboxing either null throws NullPointerException.
 */
package com.valdaza.bean.mware;

/** Mail server settings. */
public class EmailServer {
	private String hostName;
	private String charset;
	private String emailAccount;
	private String emailPassword;
	/**
	 * No range check is made on the port here.
	 */
	private Integer smtpPort;
	private Boolean ssl;
	/**
	 * senderAddress and senderName are separate from emailAccount, so the login account and the
	 * shown sender can differ.
	 */
	private String senderAddress;
	private String senderName;

	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getCharset() {
		return charset;
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}
	public String getEmailAccount() {
		return emailAccount;
	}
	public void setEmailAccount(String emailAccount) {
		this.emailAccount = emailAccount;
	}
	public String getEmailPassword() {
		return emailPassword;
	}
	public void setEmailPassword(String emailPassword) {
		this.emailPassword = emailPassword;
	}
	public Integer getSmtpPort() {
		return smtpPort;
	}
	public void setSmtpPort(Integer smtpPort) {
		this.smtpPort = smtpPort;
	}
	public Boolean getSsl() {
		return ssl;
	}
	public void setSsl(Boolean ssl) {
		this.ssl = ssl;
	}
	public String getSenderAddress() {
		return senderAddress;
	}
	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}
	public String getSenderName() {
		return senderName;
	}
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
}
