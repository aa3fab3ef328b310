/*
 * Describes one recipient entry tied to an email template: a type, the value for that type, that
 * value's display name and a code. All five fields are plain properties with no checks, so any may
 * be null.
 */
package com.valdaza.bean.setting;

/**
 * Notification recipient row returned by the recipient query.
 */
public class Recipient {
    /**
     * A numeric link to the template, matching the id of a notification setting row.
     */
    private Long emailTemplateId;
    private String notiType;
    private String notiTypeValue;
    private String notiTypeValueName;
    /**
     * The spelling carries into the accessors, so the bean property is also named recepientCode.
     */
    private String recepientCode;

    public Long getEmailTemplateId() {
        return emailTemplateId;
    }

    public void setEmailTemplateId(Long emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
    }

    public String getNotiType() {
        return notiType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public String getNotiTypeValue() {
        return notiTypeValue;
    }

    public void setNotiTypeValue(String notiTypeValue) {
        this.notiTypeValue = notiTypeValue;
    }

    public String getNotiTypeValueName() {
        return notiTypeValueName;
    }

    public void setNotiTypeValueName(String notiTypeValueName) {
        this.notiTypeValueName = notiTypeValueName;
    }

    public String getRecepientCode() {
        return recepientCode;
    }

    public void setRecepientCode(String recepientCode) {
        this.recepientCode = recepientCode;
    }

}
