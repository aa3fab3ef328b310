/*
 * Describes one link to create between a role and a permission, both numeric ids, plus the user
 * recorded as its creator.
 */
package com.valdaza.bean.setting;

/**
 * One role-permission mapping to insert.
 */
public class MapRolePermissionInsertData {
    private Long roleID;
    private Long permissionID;
    /**
     * Never set by this class; it stays null unless a caller fills it.
     */
    private String createUser;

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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
