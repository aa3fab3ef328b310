/*
 * Carries one role-permission link with the permission's code and name beside the two numeric ids;
 * all are plain properties with no checks.
 */
package com.valdaza.bean.setting;

/**
 * Role-permission mapping row returned by the mapping query.
 */
public class MapRolePermissionSelectRes {
    private Long roleID;
    private Long permissionID;
    /**
     * The class does not tie this text code to the numeric permission id, so whoever builds the
     * row must fill both consistently.
     */
    private String permissionCode;
    private String permissionName;

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }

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
