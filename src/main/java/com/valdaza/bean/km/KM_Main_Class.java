/*
 * Holder for one main class with an Integer id, a data source and a name; setters store values
 * unchecked, so an unset id reads null, not zero.
 */
package com.valdaza.bean.km;

/**
 * One KM main class row.
 */
public class KM_Main_Class {
	private Integer id;
	private String dataSource;
	private String mainClassName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getMainClassName() {
		return mainClassName;
	}

	public void setMainClassName(String mainClassName) {
		this.mainClassName = mainClassName;
	}

}
