/*
 * Describes one workflow application against a vulnerability: who applied and from which branch,
 * the workflow record and version it belongs to, and before/after pairs for the planned close
 * date, severity code and employee id, plus a description. Every field is an object type, so any
 * of them may be null, and the accessors store and return values with no checks.
 */
package com.valdaza.bean.vulWorkflow;

import java.util.Date;

public class VulWorkflowInfo {

    /**
     * The Long keys here are distinct: id for this record, and vulId and workflowMainId for
     * related records; mixing them up compiles without error since all are Long.
     */
    private Long id;
    private Long vulId;
    /**
     * applyTypeName below is a separate field; nothing in this class derives it from this code, so
     * both must be set for them to agree.
     */
    private String applyTypeCode;
    private String applyEmpId;
    private String applyEmpName;
    private String applyEmpBranchId;
    private String applyEmpBranch;
    private Long workflowMainId;
    private Long workflowVersion;
    /**
     * Both are java.util.Date and the accessors keep the given instance, so mutating a Date after
     * setting it, or one obtained from a getter, changes this object.
     */
    private Date oriPlanCloseDate;
    private Date newPlanCloseDate;
    /**
     * Each ori/new pair keeps a before and after value side by side; nothing here checks that they
     * differ or that the new value is present.
     */
    private String oriVulSeverityCode;
    private String newVulSeverityCode;
    private String oriEmpId;
    private String newEmpId;
    private String description;
    private String applyTypeName;
    /**
     * Typed Long rather than Date like the close dates above, so it needs its own conversion
     * wherever it is compared with them.
     */
    private Long resetPlanCloseDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public Long getWorkflowMainId() {
        return workflowMainId;
    }

    public void setWorkflowMainId(Long workflowMainId) {
        this.workflowMainId = workflowMainId;
    }

    public Long getWorkflowVersion() {
        return workflowVersion;
    }

    public void setWorkflowVersion(Long workflowVersion) {
        this.workflowVersion = workflowVersion;
    }

    public Date getOriPlanCloseDate() {
        return oriPlanCloseDate;
    }

    public void setOriPlanCloseDate(Date oriPlanCloseDate) {
        this.oriPlanCloseDate = oriPlanCloseDate;
    }

    public Date getNewPlanCloseDate() {
        return newPlanCloseDate;
    }

    public void setNewPlanCloseDate(Date newPlanCloseDate) {
        this.newPlanCloseDate = newPlanCloseDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public void setApplyEmpId(String applyEmpId) {
        this.applyEmpId = applyEmpId;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public void setApplyEmpName(String applyEmpName) {
        this.applyEmpName = applyEmpName;
    }

    public String getApplyEmpBranch() {
        return applyEmpBranch;
    }

    public void setApplyEmpBranch(String applyEmpBranch) {
        this.applyEmpBranch = applyEmpBranch;
    }

    public String getApplyEmpBranchId() {
        return applyEmpBranchId;
    }

    public void setApplyEmpBranchId(String applyEmpBranchId) {
        this.applyEmpBranchId = applyEmpBranchId;
    }

    public String getOriVulSeverityCode() {
        return oriVulSeverityCode;
    }

    public void setOriVulSeverityCode(String oriVulSeverityCode) {
        this.oriVulSeverityCode = oriVulSeverityCode;
    }

    public String getNewVulSeverityCode() {
        return newVulSeverityCode;
    }

    public void setNewVulSeverityCode(String newVulSeverityCode) {
        this.newVulSeverityCode = newVulSeverityCode;
    }

    public String getApplyTypeCode() {
        return applyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        this.applyTypeCode = applyTypeCode;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public Long getResetPlanCloseDate() {
        return resetPlanCloseDate;
    }

    public void setResetPlanCloseDate(Long resetPlanCloseDate) {
        this.resetPlanCloseDate = resetPlanCloseDate;
    }

    public String getOriEmpId() {
        return oriEmpId;
    }

    public void setOriEmpId(String oriEmpId) {
        this.oriEmpId = oriEmpId;
    }

    public String getNewEmpId() {
        return newEmpId;
    }

    public void setNewEmpId(String newEmpId) {
        this.newEmpId = newEmpId;
    }
}
