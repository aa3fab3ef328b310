/*
 * Pairs the code that picks a configuration entry with the new text value to store for it; neither
 * field is checked or required here.
 */
package com.valdaza.bean.setting;

/**
 * Parameter of the system configuration update statement.
 */
public class CfgSystemConfigUpdateBean {
    private String code;
    private String codeValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }
}
