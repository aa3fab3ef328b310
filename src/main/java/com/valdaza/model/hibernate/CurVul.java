package com.valdaza.model.hibernate;

import com.valdaza.util.generic.StringUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Current vulnerability record.
 */
@Entity
@Table(name = "CUR_VUL")
public class CurVul extends CurVulBase {

  private Long id;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setCVSS3BaseScore(String cvss3BaseScore) {
    setCvss3BaseScore(StringUtil.isEmpty(cvss3BaseScore) ? null : Double.valueOf(cvss3BaseScore));
  }

  public void setCVSS3TemporalScore(String cvss3TemporalScore) {
    setCvss3TemporalScore(StringUtil.isEmpty(cvss3TemporalScore) ? null : Double.valueOf(cvss3TemporalScore));
  }

  public void setCVSSBaseScore(String cvssBaseScore) {
    setCvssBaseScore(StringUtil.isEmpty(cvssBaseScore) ? null : Double.valueOf(cvssBaseScore));
  }

  public void setCVSSTemporalScore(String cvssTemporalScore) {
    setCvssTemporalScore(StringUtil.isEmpty(cvssTemporalScore) ? null : Double.valueOf(cvssTemporalScore));
  }
}
