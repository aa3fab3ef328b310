/*
 * Adds two display texts to the inherited workflow history row: the action code's name and the
 * processing employee's name.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryWorkflow;

/**
 * Row of the vulnerability workflow history.
 */
public class VulHistoryWorkflow extends CurVulHistoryWorkflow {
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
