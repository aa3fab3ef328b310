/*
 * Holds one code, its display name and its text value; the three fields are plain properties with
 * no checks, and the value stays a string whatever it encodes.
 */
package com.valdaza.bean.setting;

/**
 * Merge notification parameter row returned for a code category.
 */
public class MergeNotiParam {
    private String code;
    private String codeName;
    private String codeValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

}
