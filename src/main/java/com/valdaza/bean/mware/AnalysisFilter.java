/*
 * Every field, including the operator and the value being compared, is a String, so no type or
 * allowed-operator check happens here.
 */
package com.valdaza.bean.mware;

/** One filter of an analysis query. */
public class AnalysisFilter {
	private String id;
	private String filterName;
	private String operator;
	private String type;
	/**
	 * isPredefined is a String rather than a Boolean, so it keeps whatever text is set.
	 */
	private String isPredefined;
	/**
	 * value is kept as text whatever type says; no conversion is done here.
	 */
	private String value;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFilterName() {
		return filterName;
	}
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getIsPredefined() {
		return isPredefined;
	}
	public void setIsPredefined(String isPredefined) {
		this.isPredefined = isPredefined;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
