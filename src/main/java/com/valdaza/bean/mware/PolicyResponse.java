/*
 * Carries a policy's id, name and preferences as plain fields with no logic; any field stays null
 * until its setter runs.
 */
package com.valdaza.bean.mware;

/** Policy returned by the scan console. */
public class PolicyResponse {
	private String id;
	private String name;
	/**
	 * Null until set; the setter keeps the passed object itself.
	 */
	private PolicyReponsePreferences preferences;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public PolicyReponsePreferences getPreferences() {
		return preferences;
	}
	public void setPreferences(PolicyReponsePreferences preferences) {
		this.preferences = preferences;
	}
}
