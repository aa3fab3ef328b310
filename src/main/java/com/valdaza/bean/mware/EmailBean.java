/*
 * Mutable holder for one mail whose recipient maps are stored and returned by reference. Because
 * addresses are the keys, one address appears at most once per map, but the same address can still
 * sit in to, cc and bcc at once.
 */
package com.valdaza.bean.mware;

import java.util.Map;

/** One mail: subject, HTML body and recipients keyed by address with the display name as value. */
public class EmailBean {
	private String subject;
	private String body;
	private Map<String, String> to;
	private Map<String, String> cc;
	private Map<String, String> bcc;

	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public Map<String, String> getTo() {
		return to;
	}
	public void setTo(Map<String, String> to) {
		this.to = to;
	}
	public Map<String, String> getCc() {
		return cc;
	}
	public void setCc(Map<String, String> cc) {
		this.cc = cc;
	}
	public Map<String, String> getBcc() {
		return bcc;
	}
	public void setBcc(Map<String, String> bcc) {
		this.bcc = bcc;
	}
}
