/*
 * Holds the two filters for the recipient lookup, a numeric email template id and a text event
 * code; either may be null, and nothing here checks them.
 */
package com.valdaza.bean.setting;

/**
 * Criteria of the notification recipient query.
 */
public class SelectNotiRecipient {
    private Long emailTemplateId;
    private String notiEventCode;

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

}
