package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the vulnerability workflow history.
 */
public class VulHistoryWorkflow {
    private Long id;
    private Long vulId;
    private Long applyId;
    private String applyTypeCode;
    private String applyEmpId;
    private Long workflowVersion;
    private Date oriPlanCloseDate;
    private Date newPlanCloseDate;
    private String description;
    private String actionCode;
    private String actionCodeName;
    private String procEmpId;
    private String procEmpName;
    private Date createDate;
    private String createUser;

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

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getApplyTypeCode() {
        return applyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        this.applyTypeCode = applyTypeCode;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public void setApplyEmpId(String applyEmpId) {
        this.applyEmpId = applyEmpId;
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

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionCodeName() {
        return actionCodeName;
    }

    public void setActionCodeName(String actionCodeName) {
        this.actionCodeName = actionCodeName;
    }

    public String getProcEmpId() {
        return procEmpId;
    }

    public void setProcEmpId(String procEmpId) {
        this.procEmpId = procEmpId;
    }

    public String getProcEmpName() {
        return procEmpName;
    }

    public void setProcEmpName(String procEmpName) {
        this.procEmpName = procEmpName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

}
