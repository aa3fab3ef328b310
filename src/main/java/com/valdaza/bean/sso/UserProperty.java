package com.valdaza.bean.sso;

/**
 * Account properties answered by SSO; only the employee id is kept.
 */
public class UserProperty {
	private String empId;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

}
