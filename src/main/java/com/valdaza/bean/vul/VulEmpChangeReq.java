/*
 * Request holder for changing who handles one vulnerability: the vulnerability id, the current and
 * original handler ids, three Boolean switches and a product. The switches are separate fields, so
 * nothing here stops more than one from being true, or all of them from being null.
 */
package com.valdaza.bean.vul;

/**
 * Request to return, assign or transfer the handler of a vulnerability.
 */
public class VulEmpChangeReq {
	private Long vulId;
	private String curProcEmpId;
	private String oriProcEmpId;
	/**
	 * Boxed Booleans start null, and testing a null one in a plain if unboxes it and throws a
	 * NullPointerException.
	 */
	private Boolean isReturn;
	private Boolean isAssign;
	private Boolean isAssignDate;
	/**
	 * planCloseDate is text, not a Date, so any parsing and format check happens wherever the
	 * request is read.
	 */
	private String planCloseDate;
	private String product;

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public String getCurProcEmpId() {
		return curProcEmpId;
	}

	public void setCurProcEmpId(String curProcEmpId) {
		this.curProcEmpId = curProcEmpId;
	}

	public String getOriProcEmpId() {
		return oriProcEmpId;
	}

	public void setOriProcEmpId(String oriProcEmpId) {
		this.oriProcEmpId = oriProcEmpId;
	}

	public Boolean getIsReturn() {
		return isReturn;
	}

	public void setIsReturn(Boolean isReturn) {
		this.isReturn = isReturn;
	}

	public Boolean getIsAssign() {
		return isAssign;
	}

	public void setIsAssign(Boolean isAssign) {
		this.isAssign = isAssign;
	}

	public Boolean getIsAssignDate() {
		return isAssignDate;
	}

	public void setIsAssignDate(Boolean isAssignDate) {
		this.isAssignDate = isAssignDate;
	}

	public String getPlanCloseDate() {
		return planCloseDate;
	}

	public void setPlanCloseDate(String planCloseDate) {
		this.planCloseDate = planCloseDate;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}
}
