/*
 * Maps the CM table with annotations on getters, so Hibernate reads and writes through these
 * accessors; the id is an IDENTITY column, null until the database assigns it on insert.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Host record of the configuration management data: an IP address and its hostname.
 */
@Entity
@Table(name = "CM")
public class CM implements Serializable {

  private Long id;
  /**
   * IP and hostname are plain strings; nothing here checks their format.
   */
  private String ip;
  private String hostname;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Column(name = "IP")
  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  @Column(name = "HOSTNAME")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }
}
