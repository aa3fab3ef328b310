package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the vulnerability processing remark history.
 */
public class VulHistoryProcRemark {
    private Long id;
    private Long vulId;
    private String actionCode;
    private String actionCodeName;
    private String reason;
    private String description;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
