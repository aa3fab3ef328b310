/*
 * Serializable, mutable holder for one vulnerability: id, product, risk identity and category,
 * original and current severity codes, and the text fields summary, description, solution and
 * reference. It has no logic; each getter returns what its setter last stored, or null.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

/**
 * Vulnerability row read for a risk recast application.
 */
public class VulBean implements Serializable {
	/**
	 * Version stamp for Java serialization; altering it stops previously serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private String product;
	private String riskId;
	private String riskName;
	private String riskCate;
	/**
	 * Both severity codes are set independently; nothing here copies one to the other, so they can
	 * differ.
	 */
	private String oriSeverityCode;
	private String curSeverityCode;
	/**
	 * These four text fields are free strings; no length limit is enforced here.
	 */
	private String summary;
	private String description;
	private String solution;
	private String reference;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getRiskCate() {
		return riskCate;
	}

	public void setRiskCate(String riskCate) {
		this.riskCate = riskCate;
	}

	public String getOriSeverityCode() {
		return oriSeverityCode;
	}

	public void setOriSeverityCode(String oriSeverityCode) {
		this.oriSeverityCode = oriSeverityCode;
	}

	public String getCurSeverityCode() {
		return curSeverityCode;
	}

	public void setCurSeverityCode(String curSeverityCode) {
		this.curSeverityCode = curSeverityCode;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}
}
