/*
 * Holds a product value and a list of status codes together as one selection filter; both fields
 * start null and have plain get and set pairs.
 */
package com.valdaza.bean.vul;

import java.util.List;

/**
 * Status code list and product used to select vulnerabilities.
 */
public class CurVulStatusCodeListAndProductSelect {
	private String product;
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through the
	 * getter.
	 */
	private List<String> statusCodeList;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public List<String> getStatusCodeList() {
		return statusCodeList;
	}

	public void setStatusCodeList(List<String> statusCodeList) {
		this.statusCodeList = statusCodeList;
	}
}
