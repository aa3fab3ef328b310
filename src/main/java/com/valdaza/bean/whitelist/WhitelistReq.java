/*
 * Holds one whitelist rule as received: id, name, description, the three match values (plugin id,
 * port and target), a Boolean switch for each, an expire date, and audit stamps. The dates are
 * strings and are not parsed here.
 */
package com.valdaza.bean.whitelist;

/**
 * One whitelist rule as sent by the client; dates are text.
 */
public class WhitelistReq {
    /**
     * Boxed Long that starts null, so code handling the request can tell a rule with no id from
     * one with id zero.
     */
    private Long id;
    private String name;
    private String description;
    private String pluginId;
    private String port;
    private String target;
    /**
     * Each Boolean pairs with a value above: isPluginId with pluginId, isPort with port, isTarget
     * with target. They are boxed, so null is a third state, and unboxing a null one throws a
     * NullPointerException.
     */
    private Boolean isPluginId;
    private Boolean isPort;
    private Boolean isTarget;
    /**
     * expireDate and the audit dates are plain text with no enforced format, so parsing and
     * validation fall to the code that reads them.
     */
    private String expireDate;
    private String createUser;
    private String createDate;
    private String updateUser;
    private String updateDate;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Boolean getIsPluginId() {
        return isPluginId;
    }

    public void setIsPluginId(Boolean isPluginId) {
        this.isPluginId = isPluginId;
    }

    public Boolean getIsPort() {
        return isPort;
    }

    public void setIsPort(Boolean isPort) {
        this.isPort = isPort;
    }

    public Boolean getIsTarget() {
        return isTarget;
    }

    public void setIsTarget(Boolean isTarget) {
        this.isTarget = isTarget;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
