/*
 * Plain holder pairing a workflow main row id with the status code to set; both fields start null
 * and nothing here checks them.
 */
package com.valdaza.bean.workflow;

/**
 * New status code for one workflow main row.
 */
public class UpdateWorkflowMainStatusBean {
    private Long workflowMainId;
    private String statusCode;

    public Long getWorkflowMainId() {
        return workflowMainId;
    }

    public void setWorkflowMainId(Long workflowMainId) {
        this.workflowMainId = workflowMainId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
