/*
 * Carries one employee's text id and name and the id of the branch they belong to; all three are
 * plain properties with no checks.
 */
package com.valdaza.bean.setting;

/**
 * Employee row returned by the branch employee query used in role setting.
 */
public class RoleSettingEmpSelectRes {
    private String empID;
    private String empName;
    /**
     * A text id, the same type as the branch filter used to pick employees.
     */
    private String branchID;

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
}
