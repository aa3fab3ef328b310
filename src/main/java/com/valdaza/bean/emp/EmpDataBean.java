package com.valdaza.bean.emp;

/**
 * An employee picked as a notification recipient: the employee id and email address.
 */
public class EmpDataBean {
	private String id;
	private String email;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
