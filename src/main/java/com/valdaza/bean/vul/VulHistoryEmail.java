/*
 * Extends the inherited email history row with one extra text field, notiEventCode, which starts
 * null and is set separately from the inherited values.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVulHistoryEmail;

/**
 * Row of the vulnerability email history.
 */
public class VulHistoryEmail extends CurVulHistoryEmail {
    private String notiEventCode;

    public String getNotiEventCode() {
        return notiEventCode;
    }

    public void setNotiEventCode(String notiEventCode) {
        this.notiEventCode = notiEventCode;
    }
}
