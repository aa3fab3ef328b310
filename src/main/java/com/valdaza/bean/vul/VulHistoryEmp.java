package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the vulnerability handler change history.
 */
public class VulHistoryEmp {
    private Long id;
    private Long vulId;
    private String actionCode;
    private String actionCodeName;
    private String procEmpId;
    private String procEmpName;
    private String oriEmpId;
    private String oriEmpName;
    private String newEmpId;
    private String newEmpName;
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

    public String getOriEmpId() {
        return oriEmpId;
    }

    public void setOriEmpId(String oriEmpId) {
        this.oriEmpId = oriEmpId;
    }

    public String getOriEmpName() {
        return oriEmpName;
    }

    public void setOriEmpName(String oriEmpName) {
        this.oriEmpName = oriEmpName;
    }

    public String getNewEmpId() {
        return newEmpId;
    }

    public void setNewEmpId(String newEmpId) {
        this.newEmpId = newEmpId;
    }

    public String getNewEmpName() {
        return newEmpName;
    }

    public void setNewEmpName(String newEmpName) {
        this.newEmpName = newEmpName;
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
