/*
 * Groups four string values (an approve-target value, a workflow status code, a vulnerability
 * status code and a product), each null until set and returned as stored.
 */
package com.valdaza.bean.vulWorkflow;

public class VulWorkflowAwaitApproveSelect {
    /**
     * These fields and accessors match VulExtendAwaitApproveSelect, but the classes share no type,
     * so values must be copied field by field to move between them.
     */
    private String workFlowRealApproveTargetValue;
    private String workFlowStatusCode;
    private String vulStatusCode;
    private String product;

    public String getWorkFlowRealApproveTargetValue() {
        return workFlowRealApproveTargetValue;
    }

    public void setWorkFlowRealApproveTargetValue(String workFlowRealApproveTargetValue) {
        this.workFlowRealApproveTargetValue = workFlowRealApproveTargetValue;
    }

    public String getWorkFlowStatusCode() {
        return workFlowStatusCode;
    }

    public void setWorkFlowStatusCode(String workFlowStatusCode) {
        this.workFlowStatusCode = workFlowStatusCode;
    }

    public String getVulStatusCode() {
        return vulStatusCode;
    }

    public void setVulStatusCode(String vulStatusCode) {
        this.vulStatusCode = vulStatusCode;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
