/*
 * Carries the inputs for one scheduled rescan of a vulnerability record: its vulId, riskId, status
 * code and target ip, plus the policy fields policyId, createPolicy and policyName. The getters
 * and setters read and assign fields with no validation. Every field is a boxed type or a String,
 * so any value not set is null.
 */
package com.valdaza.bean.scan.rescan;

public class RescanOnScheduleBean {
    private Long vulId;
    private String riskId;
    private Long policyId;
    private String vulStatusCode;
    private String ip;
    /**
     * Boxed Boolean with three states: true, false, and null when unset. Unboxing a null value
     * throws NullPointerException.
     */
    private Boolean createPolicy;
    private String policyName;

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public String getVulStatusCode() {
        return vulStatusCode;
    }

    public void setVulStatusCode(String vulStatusCode) {
        this.vulStatusCode = vulStatusCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Boolean getCreatePolicy() {
        return createPolicy;
    }

    public void setCreatePolicy(Boolean createPolicy) {
        this.createPolicy = createPolicy;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
}
