/*
 * Carries the lookup keys (environment code, category and code), the new code value and audit
 * fields for one environment entry update. It has plain getters and setters with no validation or
 * defaults.
 */
package com.valdaza.bean.cfg;

import com.valdaza.config.generic.EnvConfig;

import java.util.Date;

/**
 * Request to set the code value of one environment entry, found by environment code, category and code.
 */
public class UpdateEnvCodeValueReq {
	private String environmentCode;
	/**
	 * Typed as the EnvConfig.CATE enum, unlike the string keys, so only the defined categories can
	 * be set.
	 */
	private EnvConfig.CATE cate;
	private String code;
	private String codeValue;
	private Date updateDate;
	private String updateUser;

	public String getEnvironmentCode() {
		return environmentCode;
	}

	public void setEnvironmentCode(String environmentCode) {
		this.environmentCode = environmentCode;
	}

	public EnvConfig.CATE getCate() {
		return cate;
	}

	public void setCate(EnvConfig.CATE cate) {
		this.cate = cate;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
