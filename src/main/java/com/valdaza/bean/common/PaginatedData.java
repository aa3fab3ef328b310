/*
 * Pairs a total count, held as a boxed Long, with a raw List of data, so elements come out as
 * Object and callers must cast them.
 */
package com.valdaza.bean.common;

public class PaginatedData {
	private java.lang.Long totalNumberOfData;
	private java.util.List dataList;

	public java.lang.Long getTotalNumberOfData() {
		return totalNumberOfData;
	}

	public void setTotalNumberOfData(java.lang.Long totalNumberOfData) {
		this.totalNumberOfData = totalNumberOfData;
	}

	public java.util.List getDataList() {
		return dataList;
	}

	public void setDataList(java.util.List dataList) {
		this.dataList = dataList;
	}

}
