/*
 * Serializable pair of a status code and a risk id, both plain strings that stay null until set
 * and are stored without checks.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;

public class SelectAffectedVulCount implements Serializable{
	private static final long serialVersionUID = 1L;
	private String vulStatusCode;

	private String riskId;
	

	public String getVulStatusCode() {
		return vulStatusCode;
	}
	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}
	public String getRiskId() {
		return riskId;
	}
	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}
	
}
