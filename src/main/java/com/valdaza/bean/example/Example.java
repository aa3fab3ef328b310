/*
 * Mutable holder with unchecked accessors; the id is a boxed Long, so it reads null until set, and
 * the Date is kept by reference.
 */
package com.valdaza.bean.example;

import java.util.Date;

/**
 * Row returned by the example select statement.
 */
public class Example {
  private Long id;
  private String name;
  private Date createDate;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }
}
