package com.valdaza.bean.setting;

/**
 * <ul>
 * <li>Business : Select Merge noti setting</li>
 * <li>Function : SelectMergeNotiParam</li>
 * </ul>
 */
public class SelectMergeNotiParam {
    /**
     * Public field, so it can be written directly without going through setCodeCate.
     */
    public String codeCate;

    public String getCodeCate() {
        return codeCate;
    }

    public void setCodeCate(String codeCate) {
        this.codeCate = codeCate;
    }
}
