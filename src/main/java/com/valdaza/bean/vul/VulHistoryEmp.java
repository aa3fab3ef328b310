/*
 * Extends the inherited handler-change history row with four display names: the action code's name
 * and names for the processing, original and new employees.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryEmp;

/**
 * Row of the vulnerability handler change history.
 */
public class VulHistoryEmp extends CurVulHistoryEmp {
    private String actionCodeName;
    /**
     * Three separate name fields let one row show who acted, who held the item before, and who
     * holds it after; each is null until set.
     */
    private String procEmpName;
    private String oriEmpName;
    private String newEmpName;

    public String getActionCodeName() {
        return actionCodeName;
    }

    public void setActionCodeName(String actionCodeName) {
        this.actionCodeName = actionCodeName;
    }

    public String getProcEmpName() {
        return procEmpName;
    }

    public void setProcEmpName(String procEmpName) {
        this.procEmpName = procEmpName;
    }

    public String getOriEmpName() {
        return oriEmpName;
    }

    public void setOriEmpName(String oriEmpName) {
        this.oriEmpName = oriEmpName;
    }

    public String getNewEmpName() {
        return newEmpName;
    }

    public void setNewEmpName(String newEmpName) {
        this.newEmpName = newEmpName;
    }
}
