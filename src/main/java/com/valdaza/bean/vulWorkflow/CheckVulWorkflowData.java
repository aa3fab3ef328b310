/*
 * Bundles a decision on one workflow apply id (an approve flag and a rejection text) with a list
 * of WizardData, repeating CheckVulWorkflowReq's three fields plus that list.
 */
package com.valdaza.bean.vulWorkflow;

import com.valdaza.bean.riskRecast.WizardData;

import java.util.List;

public class CheckVulWorkflowData {

    private Long curVulWorkflowApplyId;
    /**
     * Primitive, so it defaults to false rather than null; the getIsApprove and setIsApprove names
     * make the JavaBeans property isApprove.
     */
    private boolean isApprove;
    private String rejectionDescription;
    private List<WizardData> wizardDataList;

    public Long getCurVulWorkflowApplyId() {
        return curVulWorkflowApplyId;
    }

    public void setCurVulWorkflowApplyId(Long curVulWorkflowApplyId) {
        this.curVulWorkflowApplyId = curVulWorkflowApplyId;
    }

    public boolean getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(boolean approve) {
        isApprove = approve;
    }

    public String getRejectionDescription() {
        return rejectionDescription;
    }

    public void setRejectionDescription(String rejectionDescription) {
        this.rejectionDescription = rejectionDescription;
    }

    public List<WizardData> getWizardDataList() {
        return wizardDataList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getWizardDataList.
     */
    public void setWizardDataList(List<WizardData> wizardDataList) {
        this.wizardDataList = wizardDataList;
    }
}
