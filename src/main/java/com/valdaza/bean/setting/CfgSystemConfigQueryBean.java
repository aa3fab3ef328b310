/*
 * Carries the two filter values, code and category, for reading configuration entries; either may
 * be left null, and nothing here checks them.
 */
package com.valdaza.bean.setting;

/**
 * Criteria of the parameter setting queries.
 */
public class CfgSystemConfigQueryBean {
    private String code;
    private String codeCate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeCate() {
        return codeCate;
    }

    public void setCodeCate(String codeCate) {
        this.codeCate = codeCate;
    }
}
