/*
 * Carries the values for setting a new status code on one workflow step, found by id, along with
 * the user and time of the change.
 */
package com.valdaza.bean.workflow;

import java.util.Date;

/**
 * Values for updating the status code of a workflow step.
 */
public class UpdateWorkflowBean {
    private Long id;
    private String statusCode;
    /**
     * The Date is stored by reference, so a later change to the caller's Date object also shows
     * here.
     */
    private Date updateDate;
    private String updateUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

}
