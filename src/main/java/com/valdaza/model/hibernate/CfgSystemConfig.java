/*
 * Maps CFG_SYSTEM_CONFIG through getter annotations; each row holds a code's category, name, value
 * and sequence, read and written as stored.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * System configuration code, grouped by code category.
 */
@Entity
@Table(name = "CFG_SYSTEM_CONFIG")
public class CfgSystemConfig implements Serializable {

  private String code;
  private String codeCate;
  private String codeName;
  private String codeValue;
  /**
   * Long wrapper; nothing here orders rows by it, and a NULL column reads as null.
   */
  private Long seq;

  /**
   * The code alone is the key, so a code is unique across all categories, not only within its own.
   */
  @Id
  @Column(name = "CODE")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @Column(name = "CODE_CATE")
  public String getCodeCate() {
    return codeCate;
  }

  public void setCodeCate(String codeCate) {
    this.codeCate = codeCate;
  }

  @Column(name = "CODE_NAME")
  public String getCodeName() {
    return codeName;
  }

  public void setCodeName(String codeName) {
    this.codeName = codeName;
  }

  @Column(name = "CODE_VALUE")
  public String getCodeValue() {
    return codeValue;
  }

  public void setCodeValue(String codeValue) {
    this.codeValue = codeValue;
  }

  @Column(name = "SEQ")
  public Long getSeq() {
    return seq;
  }

  public void setSeq(Long seq) {
    this.seq = seq;
  }
}
