/*
 * Holds one recipient's fields as a plain mutable bean. Every field starts null, and each setter
 * stores its argument as given, with no checks or conversions.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One recipient of a queued notification e-mail (BATCH_EMAIL_MAIN_RECEPIENT). */
public class BatchEmailMainRecepient {
	private Long id;
	/**
	 * Boxed Long, so it stays null until a caller sets it. Nothing here checks that it matches an
	 * existing e-mail row.
	 */
	private Long emailMainId;
	private String empId;
	private String address;
	private String recepientCode;
	/**
	 * The setter keeps the caller's Date object itself, not a copy, so later changes made through
	 * the caller's reference show up here too.
	 */
	private Date createDate;
	private String createUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getEmailMainId() {
		return emailMainId;
	}

	public void setEmailMainId(Long emailMainId) {
		this.emailMainId = emailMainId;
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
