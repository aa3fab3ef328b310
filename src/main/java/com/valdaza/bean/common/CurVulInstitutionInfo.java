/*
 * Links one vulnerability to an institution name and a risk id string, with creation stamps. Every
 * field is mutable and starts null.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One institution reference of a vulnerability (CUR_VUL_INSTITUTION_INFO). */
public class CurVulInstitutionInfo {
	private Long id;
	private Long vulId;
	private String institution;
	/**
	 * defRiskId is a String while vulId is a Long, so the two ids can't be compared directly.
	 */
	private String defRiskId;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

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

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
