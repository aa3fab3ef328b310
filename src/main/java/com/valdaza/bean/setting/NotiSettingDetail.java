package com.valdaza.bean.setting;

/**
 * Notification setting (email template) row; its id is the email template id.
 */
public class NotiSettingDetail {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
