/*
 * Holds a scan creator's id, username, first name and last name as separate strings; setters copy
 * references in and do no checking.
 */
package com.valdaza.bean.mware;

/** Creator of a scan. */
public class RescanResponseCreator {
	/**
	 * Every field stays null until set; nothing here joins the names into one.
	 */
	private String id;
	private String username;
	private String firstname;
	private String lastname;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getFirstname() {
		return firstname;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public String getLastname() {
		return lastname;
	}
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
}
