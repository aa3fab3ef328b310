/*
 * Describes one link to create between an employee, identified by a text id, and a role,
 * identified by a numeric id.
 */
package com.valdaza.bean.setting;

/**
 * One employee-role mapping to insert.
 */
public class MapEmpRoleInsertData {
    private String empID;
    private Long roleID;
    /**
     * The class sets nothing itself, so this stays null unless a caller fills it.
     */
    private String createUser;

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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
}
