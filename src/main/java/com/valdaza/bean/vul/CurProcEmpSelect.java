/*
 * Carries one nullable Boolean flag; because the getter is getIsOpenHisSearch, JavaBeans exposes
 * it as the property isOpenHisSearch.
 */
package com.valdaza.bean.vul;

public class CurProcEmpSelect {
	private  Boolean isOpenHisSearch;
	public Boolean getIsOpenHisSearch() {
		return isOpenHisSearch;
	}
	public void setIsOpenHisSearch(Boolean isOpenHisSearch) {
		this.isOpenHisSearch = isOpenHisSearch;
	}
	
}
