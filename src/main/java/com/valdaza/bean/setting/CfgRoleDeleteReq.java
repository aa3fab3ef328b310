package com.valdaza.bean.setting;

/**
 * Parameter of the role delete statement.
 */
public class CfgRoleDeleteReq {
    private Long roleID;

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }
}
