/*
 * Holds three string filters: a current user id, a status code and a product. It matches
 * CurVulAwaitDealSelect except that its user field is named currentUserId.
 */
package com.valdaza.bean.vul;

public class CurVulAwaitRescanSelect {
	private String currentUserId;
	private String vulStatusCode;
	private String product;
	public String getCurrentUserId() {
		return currentUserId;
	}
	public void setCurrentUserId(String currentUserId) {
		this.currentUserId = currentUserId;
	}
	public String getVulStatusCode() {
		return vulStatusCode;
	}
	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}

}
