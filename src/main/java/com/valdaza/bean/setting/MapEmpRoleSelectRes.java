/*
 * Carries one employee-role link together with display data: the employee's name and branch and
 * the role's name, alongside both ids. It has only plain properties with no checks, so any of them
 * may be null.
 */
package com.valdaza.bean.setting;

/**
 * Employee-role mapping row returned by the mapping query.
 */
public class MapEmpRoleSelectRes {
    private String empID;
    private String empName;
    private String branchID;
    /**
     * A numeric Long, while the employee and branch ids are text.
     */
    private Long roleID;
    private String roleName;

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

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
}
