/*
 * Plain holder for one role-to-permission link that carries both the permission id and its code;
 * setters store values unchecked and every field starts null.
 */
package com.valdaza.bean.common;

/** One role-permission link row (MAP_ROLE_PERMISSION). */
public class MapRolePermission {
	private Long roleId;
	private Long permissionId;
	/**
	 * Held beside permissionId; nothing here keeps the two consistent.
	 */
	private String permissionCode;

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getPermissionId() {
		return permissionId;
	}

	public void setPermissionId(Long permissionId) {
		this.permissionId = permissionId;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}
}
