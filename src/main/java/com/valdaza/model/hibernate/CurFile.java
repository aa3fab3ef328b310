/*
 * Maps CUR_FILE through getter annotations; each row keeps a file's name, size and bytes with its
 * source and source value, plus creation audit fields, under an IDENTITY key.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Stored file, attached to a source and source value.
 */
@Entity
@Table(name = "CUR_FILE")
public class CurFile implements Serializable {

  private Long id;
  private String source;
  /**
   * Source and source value are plain columns, not a mapped relation, so no foreign key or cascade
   * comes from this mapping.
   */
  private Long sourceValue;
  private String name;
  /**
   * Size is stored on its own and not computed from the byte array, so it matches the array
   * length, e.g. 2048 for a 2048-byte file, only if the caller sets it so.
   */
  private Long size;
  private byte[] file;
  private Date createDate;
  private String createUser;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Column(name = "SOURCE")
  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  @Column(name = "SOURCE_VALUE")
  public Long getSourceValue() {
    return sourceValue;
  }

  public void setSourceValue(Long sourceValue) {
    this.sourceValue = sourceValue;
  }

  @Column(name = "NAME")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Column(name = "SIZE")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  @Lob
  @Column(name = "FILE")
  public byte[] getFile() {
    return file;
  }

  public void setFile(byte[] file) {
    this.file = file;
  }

  @Column(name = "CREATE_DATE")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  @Column(name = "CREATE_USER")
  public String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }
}
