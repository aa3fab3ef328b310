/*
 * Plain input holder of ids, level, employee id and the approve flag; nothing here validates or
 * derives a value.
 */
package com.valdaza.bean.workflow;

/**
 * Input of a workflow check: the step being approved or rejected and who does it.
 */
public class WorkflowCheckData {
    /**
     * The ids and the level are Long wrappers, so callers unboxing them must handle null first.
     */
    private Long workflowMainId;
    private Long workflowId;
    private Long level;
    private Long vulId;
    private String procEmpId;
    /**
     * Primitive boolean, so an instance whose setter never ran reads as false, while every Long
     * and String field reads as null.
     */
    private boolean approve;

    public Long getWorkflowMainId() {
        return workflowMainId;
    }

    public void setWorkflowMainId(Long workflowMainId) {
        this.workflowMainId = workflowMainId;
    }

    public Long getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(Long workflowId) {
        this.workflowId = workflowId;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public String getProcEmpId() {
        return procEmpId;
    }

    public void setProcEmpId(String procEmpId) {
        this.procEmpId = procEmpId;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }
}
