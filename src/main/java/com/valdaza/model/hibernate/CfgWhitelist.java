/*
 * Maps CFG_WHITELIST through getter annotations; each row stores a product, its plugin id, port
 * and target texts, the three matching flags, an expiry flag and date, and create and update audit
 * fields, none of them checked or derived here.
 */
package com.valdaza.model.hibernate;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Whitelist rule of a product: plugin ids, ports and targets with their include flags.
 */
@Entity
@Table(name = "CFG_WHITELIST")
public class CfgWhitelist implements Serializable {

  /**
   * IDENTITY key: null on a new instance until the database assigns it on insert.
   */
  private Long id;
  private String product;
  private String name;
  private String description;
  /**
   * Plugin id, port and target are each held as one String, so parsing their content is left to
   * the code that reads them.
   */
  private String pluginId;
  private String port;
  private String target;
  /**
   * The flags are Boolean wrappers, so a NULL column reads as null; unboxing one in a condition
   * then throws NullPointerException.
   */
  private Boolean isPluginId;
  private Boolean isPort;
  private Boolean isTarget;
  /**
   * The expiry flag and expiry date are separate columns; nothing here keeps them in step, so a
   * row may carry a date while the flag is false.
   */
  private Boolean isExpire;
  private Date expireDate;
  private Date createDate;
  private String createUser;
  private Date updateDate;
  private String updateUser;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "ID")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Column(name = "PRODUCT")
  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  @Column(name = "NAME")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Column(name = "DESCRIPTION")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Column(name = "PLUGIN_ID")
  public String getPluginId() {
    return pluginId;
  }

  public void setPluginId(String pluginId) {
    this.pluginId = pluginId;
  }

  @Column(name = "PORT")
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  @Column(name = "TARGET")
  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  /**
   * Hibernate derives the property name from this getter as isPluginId, which HQL must use; the
   * same holds for isPort, isTarget and isExpire.
   */
  @Column(name = "IS_PLUGIN_ID")
  public Boolean getIsPluginId() {
    return isPluginId;
  }

  public void setIsPluginId(Boolean isPluginId) {
    this.isPluginId = isPluginId;
  }

  @Column(name = "IS_PORT")
  public Boolean getIsPort() {
    return isPort;
  }

  public void setIsPort(Boolean isPort) {
    this.isPort = isPort;
  }

  @Column(name = "IS_TARGET")
  public Boolean getIsTarget() {
    return isTarget;
  }

  public void setIsTarget(Boolean isTarget) {
    this.isTarget = isTarget;
  }

  @Column(name = "IS_EXPIRE")
  public Boolean getIsExpire() {
    return isExpire;
  }

  public void setIsExpire(Boolean isExpire) {
    this.isExpire = isExpire;
  }

  @Column(name = "EXPIRE_DATE")
  public Date getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(Date expireDate) {
    this.expireDate = expireDate;
  }

  /**
   * Create and update users and dates are set by callers; no listener or default here fills them.
   */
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

  @Column(name = "UPDATE_DATE")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  @Column(name = "UPDATE_USER")
  public String getUpdateUser() {
    return updateUser;
  }

  public void setUpdateUser(String updateUser) {
    this.updateUser = updateUser;
  }
}
