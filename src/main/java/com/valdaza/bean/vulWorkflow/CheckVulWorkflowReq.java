/*
 * Carries a review decision: the apply id it targets (null until set), an approve flag and a
 * rejection text, matching CheckVulWorkflowData without its wizard list.
 */
package com.valdaza.bean.vulWorkflow;

public class CheckVulWorkflowReq {

    private Long curVulWorkflowApplyId;
    /**
     * Defaults to false when never set; the getIsApprove name gives the JavaBeans property
     * isApprove.
     */
    private boolean isApprove;
    private String rejectionDescription;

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
}
