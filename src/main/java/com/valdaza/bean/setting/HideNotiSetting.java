/*
 * Pairs a record id with a statusFlag value; both are boxed Long and stay null until set.
 */
package com.valdaza.bean.setting;

public class HideNotiSetting {
    private Long id;
    private Long statusFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(Long statusFlag) {
        this.statusFlag = statusFlag;
    }
}
