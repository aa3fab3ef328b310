/*
 * Adds two display texts to the inherited status history row: the action code's name and the
 * processing employee's name.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryStatus;

/**
 * Row of the vulnerability status history.
 */
public class VulHistoryStatus extends CurVulHistoryStatus {
    /**
     * Both texts start null and are set independently of the inherited fields.
     */
    private String actionCodeName;
    private String procEmpName;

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
}
