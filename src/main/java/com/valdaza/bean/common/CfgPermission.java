/*
 * Holds a permission's id, code, display name and sequence number as mutable fields, each null
 * until set.
 */
package com.valdaza.bean.common;

/** One permission row (CFG_PERMISSION). */
public class CfgPermission {
	private Long id;
	private String permissionCode;
	private String permissionName;
	/**
	 * Boxed Long, so it can be null, and any sort on it must handle a missing value.
	 */
	private Long seq;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}
}
