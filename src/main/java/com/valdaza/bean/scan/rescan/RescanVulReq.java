/*
 * Holds the inputs for rescanning one vulnerability: its id, a schedule time and the policy
 * choice. There is no logic here, so deciding which of policyId and policyName apply is left to
 * the caller.
 */
package com.valdaza.bean.scan.rescan;

/**
 * Rescan request for one vulnerability: schedule time and policy to use.
 */
public class RescanVulReq {
    private Long vulId;
    /**
     * Schedule time is raw text; nothing here parses it.
     */
    private String scheduleTime;
    /**
     * Boxed Boolean, so it has three states: true, false and null when unset; unboxing a null
     * throws.
     */
    private Boolean createPolicy;
    private String policyId;
    private String policyName;

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public Boolean getCreatePolicy() {
        return createPolicy;
    }

    public void setCreatePolicy(Boolean createPolicy) {
        this.createPolicy = createPolicy;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
}
