/*
 * Maps one row of the CFG_ENVIRONMENT table through JPA property access, because the @Id
 * annotations sit on getters rather than on fields. A row is keyed by environmentCode, cate and
 * code together. The remaining columns hold descriptions, the code's value and create and update
 * stamps. equals and hashCode use only the three key fields, so instances are compared by row
 * identity rather than by content.
 */
package com.valdaza.bean.common;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CFG_ENVIRONMENT")
public class CfgEnvironment implements Serializable {
	private String environmentCode;
	private String cate;
	private String cateDescription;
	private String code;
	private String codeCscription;
	private String codeValue;
	private java.util.Date createDate;
	private String createUser;
	private java.util.Date updateDate;
	private String updateUser;

	@Id
	@Column(name = "ENVIRONMENT_CODE")
	public String getEnvironmentCode() {
		return environmentCode;
	}

	public void setEnvironmentCode(String environmentCode) {
		this.environmentCode = environmentCode;
	}

	@Id
	@Column(name = "CATE")
	public String getCate() {
		return cate;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	@Column(name = "CATE_DESCRIPTION")
	public String getCateDescription() {
		return cateDescription;
	}

	public void setCateDescription(String cateDescription) {
		this.cateDescription = cateDescription;
	}

	@Id
	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "CODE_CSCRIPTION")
	public String getCodeCscription() {
		return codeCscription;
	}

	public void setCodeCscription(String codeCscription) {
		this.codeCscription = codeCscription;
	}

	@Column(name = "CODE_VALUE")
	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	@Column(name = "CREATE_DATE")
	public java.util.Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "CREATE_USER")
	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	@Column(name = "UPDATE_DATE")
	public java.util.Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.util.Date updateDate) {
		this.updateDate = updateDate;
	}

	@Column(name = "UPDATE_USER")
	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	/**
	 * Compares only the three key fields, using null-safe Objects.equals. Two instances with the
	 * same environmentCode, cate and code but different codeValue therefore count as equal. Two
	 * new instances whose keys are all null are also equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CfgEnvironment)) {
			return false;
		}
		CfgEnvironment that = (CfgEnvironment) o;
		return Objects.equals(environmentCode, that.environmentCode) && Objects.equals(cate, that.cate)
				&& Objects.equals(code, that.code);
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects always share a hash.
	 * Changing a key after the object is put into a HashSet leaves it unfindable there.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(environmentCode, cate, code);
	}

}
