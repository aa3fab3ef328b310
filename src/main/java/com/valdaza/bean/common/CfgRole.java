/*
 * Holds a role's numeric id, name and description. Setters store values as given, and nothing here
 * ties the name to the id.
 */
package com.valdaza.bean.common;

/** One role row (CFG_ROLE). */
public class CfgRole {
	private Long id;
	private String roleName;
	private String roleDescription;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}
}
