/*
 * Holds one login: employee id, session id, source IP and login time, each null until set.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One login record row (CUR_LOGIN). */
public class CurLogin {
	private String empId;
	private String sessionId;
	private String loginIp;
	/**
	 * The setter stores the caller's Date object, not a copy, so later changes to it show here.
	 */
	private Date loginDate;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

}
