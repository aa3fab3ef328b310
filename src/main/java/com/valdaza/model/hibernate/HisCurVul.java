/*
 * History record mapped to HIS_CUR_VUL whose ID has no generator, so the caller must set it before
 * persisting.
 */
package com.valdaza.model.hibernate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Vulnerability record moved to history.
 */
@Entity
@Table(name = "HIS_CUR_VUL")
public class HisCurVul extends CurVulBase {

  private Long id;

  @Id
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
