/*
 * Plain holder of the next step's level, workflow id, status code and three target strings; it
 * computes nothing, so each getter returns what the last setter stored, or null if none ran.
 */
package com.valdaza.bean.workflow;

/**
 * The next workflow step awaiting approval after a check.
 */
public class WorkflowCheckBean {
    /**
     * Long wrapper, so an unset level reads as null rather than zero.
     */
    private Long nextLevel;
    private Long nextWorkflowId;
    private String nextStatusCode;
    /**
     * The three target strings are independent fields; setting one leaves the other two unchanged,
     * so a caller filling this bean must set each one it needs.
     */
    private String nextTarget;
    private String nextTargetValue;
    private String nextRealTargetValue;

    public Long getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(Long nextLevel) {
        this.nextLevel = nextLevel;
    }

    public Long getNextWorkflowId() {
        return nextWorkflowId;
    }

    public void setNextWorkflowId(Long nextWorkflowId) {
        this.nextWorkflowId = nextWorkflowId;
    }

    public String getNextStatusCode() {
        return nextStatusCode;
    }

    public void setNextStatusCode(String nextStatusCode) {
        this.nextStatusCode = nextStatusCode;
    }

    public String getNextTarget() {
        return nextTarget;
    }

    public void setNextTarget(String nextTarget) {
        this.nextTarget = nextTarget;
    }

    public String getNextTargetValue() {
        return nextTargetValue;
    }

    public void setNextTargetValue(String nextTargetValue) {
        this.nextTargetValue = nextTargetValue;
    }

    public String getNextRealTargetValue() {
        return nextRealTargetValue;
    }

    public void setNextRealTargetValue(String nextRealTargetValue) {
        this.nextRealTargetValue = nextRealTargetValue;
    }
}
