/*
 * Carries one role's id, name and description as plain properties with no checks, so any of the
 * three may be null and callers reading them must allow for that.
 */
package com.valdaza.bean.setting;

/**
 * Role row returned by the role list query.
 */
public class CfgRoleSelectRes {
    /**
     * A boxed Long, so an unset id reads as null rather than zero.
     */
    private Long roleID;
    private String roleName;
    private String roleDescription;

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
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
