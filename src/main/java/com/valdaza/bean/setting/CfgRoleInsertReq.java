/*
 * Carries the values for inserting one role: numeric id, name, description and creating user, with
 * no checks or defaults.
 */
package com.valdaza.bean.setting;

/**
 * Parameter of the new role insert statement.
 */
public class CfgRoleInsertReq {
    /**
     * Boxed Long, so it reads null until set; unboxing it then throws.
     */
    private Long roleID;
    private String roleName;
    /**
     * Description is free text; nothing here limits its length.
     */
    private String roleDescription;
    private String createUser;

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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
