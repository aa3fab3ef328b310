package com.valdaza.bean.common;

/**
 * One configuration entry: a code and its value, grouped under a category within an environment.
 * Every field is a plain string or date, and no setter checks its input.
 */
public class CfgEnvironment {
	private String environmentCode;
	/**
	 * Held as a String here, while QueryEnvByCateReq uses the EnvConfig.CATE enum, so converting
	 * between the two is left to the caller.
	 */
	private String cate;
	private String cateDescription;
	private String code;
	/**
	 * The field and its accessors are spelled "Cscription", and renaming them changes the bean
	 * property name that other code looks up.
	 */
	private String codeCscription;
	private String codeValue;
	private java.util.Date createDate;
	private String createUser;
	private java.util.Date updateDate;
	private String updateUser;

	public String getEnvironmentCode() {
		return environmentCode;
	}

	public void setEnvironmentCode(String environmentCode) {
		this.environmentCode = environmentCode;
	}

	public String getCate() {
		return cate;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public String getCateDescription() {
		return cateDescription;
	}

	public void setCateDescription(String cateDescription) {
		this.cateDescription = cateDescription;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeCscription() {
		return codeCscription;
	}

	public void setCodeCscription(String codeCscription) {
		this.codeCscription = codeCscription;
	}

	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public java.util.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.util.Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

}
