package com.valdaza.bean.km;

/**
 * Parameter and result of the KM existence checks; the result holds a matching row count.
 */
public class ObjExist {
	private Integer count;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

}
