/*
 * Holds the employee id and role id used to filter employee-role links; unset fields stay null and
 * nothing here validates them.
 */
package com.valdaza.bean.setting;

/**
 * Criteria of the employee-role mapping query.
 */
public class MapEmpRoleSelectReq {
    private String empID;
    private Long roleID;

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }
}
