/*
 * Adds two display texts to the inherited processing-remark row: the action code's name and the
 * processing employee's name.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryProcRemark;

/**
 * Row of the vulnerability processing remark history.
 */
public class VulHistoryProcRemark extends CurVulHistoryProcRemark {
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
