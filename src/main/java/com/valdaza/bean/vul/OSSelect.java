/*
 * Holds a product string and a boxed Boolean flag. Unlike the primitive in DeviceSelectCondBean,
 * this flag is null until set.
 */
package com.valdaza.bean.vul;

public class OSSelect {
	private  Boolean isOpenHisSearch;
	private  String product;

	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public Boolean getIsOpenHisSearch() {
		return isOpenHisSearch;
	}
	public void setIsOpenHisSearch(Boolean isOpenHisSearch) {
		this.isOpenHisSearch = isOpenHisSearch;
	}
}
