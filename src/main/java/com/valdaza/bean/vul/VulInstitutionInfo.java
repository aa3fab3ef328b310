package com.valdaza.bean.vul;

/**
 * One institution and definition risk id of a vulnerability.
 */
public class VulInstitutionInfo {
	private String institution;
	private String defRiskId;

	public String getInstitution() {
		return institution;
	}

	public void setInstitution(String institution) {
		this.institution = institution;
	}

	public String getDefRiskId() {
		return defRiskId;
	}

	public void setDefRiskId(String defRiskId) {
		this.defRiskId = defRiskId;
	}
}
