/*
 * Mutable holder for one email template: id, event code, subject, body, status flag and creation
 * stamp. No field is checked or defaulted, so each stays null until set.
 */
package com.valdaza.bean.setting;

import java.util.Date;

/**
 * One email template row of the notification settings.
 */
public class CfgEmailTemplate {
    private Long id;
    private String notiEventCode;
    private String subject;
    private String body;
    /**
     * Status flag is a boxed Long, not a boolean, so it can hold null or any number; callers must
     * check for null before unboxing.
     */
    private Long statusFlag;
    /**
     * The setter stores the caller's Date object itself, so later changes to that object show
     * here.
     */
    private Date createDate;
    private String createUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNotiEventCode() {
        return notiEventCode;
    }

    public void setNotiEventCode(String notiEventCode) {
        this.notiEventCode = notiEventCode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Long statusFlag) {
        this.statusFlag = statusFlag;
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
