/*
 * A caller sets the lookup fields (id, name, data source, main class id) and reads count
 * afterwards, so one instance carries both directions.
 */
package com.valdaza.bean.km;

/**
 * Parameter and result of the KM existence checks; the result holds a matching row count.
 */
public class ObjExist {
	private Integer id;
	private String name;
	private String dataSource;
	private Integer mainClassId;
	/**
	 * count is a boxed Integer: it reads null until set, and unboxing null to int throws
	 * NullPointerException.
	 */
	private Integer count;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public Integer getMainClassId() {
		return mainClassId;
	}

	public void setMainClassId(Integer mainClassId) {
		this.mainClassId = mainClassId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

}
