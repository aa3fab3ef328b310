/*
 * Same fields as FileInsert, filled either from a select result or by a caller building a filter;
 * fields left unset stay null, and the accessors neither check nor copy anything.
 */
package com.valdaza.bean.file;

import java.util.Date;

/**
 * File row returned by the file select, also used as the file info query filter.
 */
public class FileSelect {
  private Long id;
  private String source;
  private Long sourceValue;
  private String name;
  /**
   * size and file are independent fields; no check ties size to file.length.
   */
  private Long size;
  /**
   * The content array is returned as stored, not copied, so a reader that alters it alters the
   * bean.
   */
  private byte[] file;
  private Date createDate;
  private String createUser;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public Long getSourceValue() {
    return sourceValue;
  }

  public void setSourceValue(Long sourceValue) {
    this.sourceValue = sourceValue;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public byte[] getFile() {
    return file;
  }

  public void setFile(byte[] file) {
    this.file = file;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  public String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }
}
