/*
 * Carries two CurVul lists from a save, the full current set and the newly raised subset; both are
 * null until set, and the setters keep the caller's list references rather than copies.
 */
package com.valdaza.bean.vul;

import com.valdaza.bean.common.CurVul;

import java.util.List;

/**
 * 漏洞保存相关结果
 */
public class VulSaveResult {
    /* 本次闭关后全部当前表状态 */
    private List<CurVul> allCurVulList;
    /* 新发风险 */
    private List<CurVul> newCurVulList;

    public List<CurVul> getAllCurVulList() {
        return allCurVulList;
    }

    public void setAllCurVulList(List<CurVul> allCurVulList) {
        this.allCurVulList = allCurVulList;
    }

    public List<CurVul> getNewCurVulList() {
        return newCurVulList;
    }

    public void setNewCurVulList(List<CurVul> newCurVulList) {
        this.newCurVulList = newCurVulList;
    }

}
