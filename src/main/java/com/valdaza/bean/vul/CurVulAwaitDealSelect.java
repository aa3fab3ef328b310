/*
 * Holds three string filters: an employee id, a status code and a product. Each is null until set,
 * and nothing checks their values.
 */
package com.valdaza.bean.vul;

public class CurVulAwaitDealSelect {
	private String curProcEmpID;
	private String vulStatusCode;
	private String product;
	public String getCurProcEmpID() {
		return curProcEmpID;
	}
	public void setCurProcEmpID(String curProcEmpID) {
		this.curProcEmpID = curProcEmpID;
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
