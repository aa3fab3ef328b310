/*
 * Holds one configuration entry: its code, the category it belongs to, a display name, a
 * description, a value and an ordering number. Every property is a plain field with a getter and
 * setter and no checks, so all may be null.
 */
package com.valdaza.bean.setting;

/**
 * System configuration row returned by the parameter setting queries.
 */
public class CfgSystemConfigBean {
    private String code;
    private String codeCate;
    private String codeName;
    private String codeDescription;
    /**
     * The value is kept as text whatever it represents, so a caller needing a number or a flag
     * must convert it.
     */
    private String codeValue;
    /**
     * A boxed Long, so a missing order number is null, not zero, and sorting on it must allow for
     * that.
     */
    private Long seq;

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

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }
}
