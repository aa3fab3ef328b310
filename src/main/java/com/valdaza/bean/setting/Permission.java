/*
 * Carries one permission's numeric id, text code and display name as plain properties with no
 * checks.
 */
package com.valdaza.bean.setting;

/**
 * Permission row returned by the permission list query.
 */
public class Permission {
    /**
     * A boxed Long, so an unset id is null rather than zero, and unboxing it into a long would
     * throw NullPointerException.
     */
    private Long permissionID;
    private String permissionCode;
    private String permissionName;

    public Long getPermissionID() {
        return permissionID;
    }

    public void setPermissionID(Long permissionID) {
        this.permissionID = permissionID;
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
}
