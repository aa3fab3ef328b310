/*
 * Holds the data source, a main class name and id, and a sub class name in one bean; fields not
 * set stay null, and the setters check nothing.
 */
package com.valdaza.bean.km;

/**
 * Query parameter for looking up a KM main class or sub class by name.
 */
public class KM {
	private String dataSource;
	private String mainClassName;
	/**
	 * mainClassId is a boxed Integer, so null stays distinct from zero.
	 */
	private Integer mainClassId;
	private String subClassName;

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

	public Integer getMainClassId() {
		return mainClassId;
	}

	public void setMainClassId(Integer mainClassId) {
		this.mainClassId = mainClassId;
	}

	public String getSubClassName() {
		return subClassName;
	}

	public void setSubClassName(String subClassName) {
		this.subClassName = subClassName;
	}

}
