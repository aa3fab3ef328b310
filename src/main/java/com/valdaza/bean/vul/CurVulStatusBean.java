/*
 * Pairs a boxed Long id with a status code string; both stay null until their setters are called.
 */
package com.valdaza.bean.vul;

public class CurVulStatusBean {
	private Long id;
	private String vulStatusCode;
	public String getVulStatusCode() {
		return vulStatusCode;
	}
	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	
	
	
	
}
