package com.valdaza.bean.vul;

import java.util.Date;

/**
 * Row of the vulnerability email history.
 */
public class VulHistoryEmail {
    private Long id;
    private Long vulId;
    private Long riskRecastApplyId;
    private Long emailTemplateId;
    private String notiEventCode;
    private String subject;
    private String body;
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

    public Long getRiskRecastApplyId() {
        return riskRecastApplyId;
    }

    public void setRiskRecastApplyId(Long riskRecastApplyId) {
        this.riskRecastApplyId = riskRecastApplyId;
    }

    public Long getEmailTemplateId() {
        return emailTemplateId;
    }

    public void setEmailTemplateId(Long emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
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
