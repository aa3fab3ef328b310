/*
 * Carries a risk id and a workflow main status as plain strings; both start null, and the
 * accessors store and return them unchanged with no checks.
 */
package com.valdaza.bean.vulExtend;

public class SelectCurVulExtendApplyBean {

    private String riskId;
    private String workflowMainStatus;

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getWorkflowMainStatus() {
        return workflowMainStatus;
    }

    public void setWorkflowMainStatus(String workflowMainStatus) {
        this.workflowMainStatus = workflowMainStatus;
    }
}
