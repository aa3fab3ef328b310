/*
 * Holds one recipient of a history e-mail: the e-mail's id, employee id, address, recipient code
 * and creation stamps. Its fields match BatchEmailMainRecepient except for the parent id.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One recipient of an e-mail history row (CUR_VUL_HISTORY_EMAIL_RECEPIENT). */
public class CurVulHistoryEmailRecepient {
	private Long id;
	private Long vulHistoryEmailId;
	/**
	 * empId and address are set separately, and nothing here ties an address to the employee.
	 */
	private String empId;
	private String address;
	/**
	 * The recipient code is a free String, and nothing here limits it to a set of values.
	 */
	private String recepientCode;
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulHistoryEmailId() {
		return vulHistoryEmailId;
	}

	public void setVulHistoryEmailId(Long vulHistoryEmailId) {
		this.vulHistoryEmailId = vulHistoryEmailId;
	}

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRecepientCode() {
		return recepientCode;
	}

	public void setRecepientCode(String recepientCode) {
		this.recepientCode = recepientCode;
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
