/*
 * Holds a user id, a product and a primitive boolean flag that defaults to false. With
 * isOpenHisSearch() and setOpenHisSearch, JavaBeans sees the flag as the property openHisSearch.
 */
package com.valdaza.bean.vul;

public class DeviceSelectCondBean {
	private String currentUserId;
	private String product;
	private boolean isOpenHisSearch;
	public String getCurrentUserId() {
		return currentUserId;
	}
	public void setCurrentUserId(String currentUserId) {
		this.currentUserId = currentUserId;
	}
	public boolean isOpenHisSearch() {
		return isOpenHisSearch;
	}
	public void setOpenHisSearch(boolean isOpenHisSearch) {
		this.isOpenHisSearch = isOpenHisSearch;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
}
