/*
 * Carries the values for one status change on a single record: its id, the status code to keep as
 * the last one, and who made the change and when.
 */
package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Parameters for moving vulnerabilities from rescan back to deal.
 */
public class CurVulStatusCodeUpdate {
	private Long id;
	private String lastVulStatusCode;
	/**
	 * java.util.Date is mutable and is stored by reference, so changing the caller's Date after
	 * setting it also changes this bean.
	 */
	private Date updateDate;
	private String updateUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLastVulStatusCode() {
		return lastVulStatusCode;
	}

	public void setLastVulStatusCode(String lastVulStatusCode) {
		this.lastVulStatusCode = lastVulStatusCode;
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
