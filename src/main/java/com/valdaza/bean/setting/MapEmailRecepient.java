/*
 * Holds one email recipient mapping to insert: the email template id, a notification type with its
 * value, a recipient code and the creating user. The accessors assign directly without checks.
 * Every field is either a boxed type or a String, so each one is null until set.
 */
package com.valdaza.bean.setting;

/**
 * <ul>
 * <li>Business : เพิ่มข้อมูล Mapping email recepient</li>
 * <li>Function : MapEmailRecepient</li>
 * </ul>
 */

public class MapEmailRecepient {
    /**
     * Boxed Long, so an unset template id is null rather than 0.
     */
    private Long emailTemplateId;
    private String notiType;
    private String notiTypeValue;
    private String recepientCode;
    private String createUser;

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

    public String getRecepientCode() {
        return recepientCode;
    }

    public void setRecepientCode(String recepientCode) {
        this.recepientCode = recepientCode;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

}
