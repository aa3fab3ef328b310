/*
 * Bundles query inputs: a login user id, a product, a row count and a list of status strings.
 */
package com.valdaza.bean.vul;

import java.util.List;

public class CurVulDashboardQueryBean {
	private String curLoginUserId;
	private String product;
	/**
	 * Primitive int, so it reads 0 when never set and cannot express absence.
	 */
	private int selectRowNum;
	/**
	 * The setter stores the given list reference, so later changes to the caller's list show
	 * through here. The field stays null until set.
	 */
	private List<String> showVulStatusList;
	
	
	public String getCurLoginUserId() {
		return curLoginUserId;
	}
	public void setCurLoginUserId(String curLoginUserId) {
		this.curLoginUserId = curLoginUserId;
	}
	public int getSelectRowNum() {
		return selectRowNum;
	}
	public void setSelectRowNum(int selectRowNum) {
		this.selectRowNum = selectRowNum;
	}
	public List<String> getShowVulStatusList() {
		return showVulStatusList;
	}
	public void setShowVulStatusList(List<String> showVulStatusList) {
		this.showVulStatusList = showVulStatusList;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	
	
	
}
