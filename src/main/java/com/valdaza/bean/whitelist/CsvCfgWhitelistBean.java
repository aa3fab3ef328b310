/*
 * Maps one whitelist rule to a CSV row: each field carries an opencsv CsvBindByName annotation
 * that names its column header, and FIELDS_ORDER lists the same thirteen headers in one fixed
 * order. Binding by name does not fix column order on its own, so the array holds that order
 * separately. Every field is a String, flags and dates included, so values pass through as text
 * with no parsing.
 */
package com.valdaza.bean.whitelist;

import com.opencsv.bean.CsvBindByName;

/**
 * One row of a whitelist configuration export; opencsv binds each field by its header text.
 */
public class CsvCfgWhitelistBean {

    /**
     * Each entry matches an annotation's column text exactly, including spaces, case and the dot
     * in "Apply Dept.", so renaming a header means changing both its annotation and this entry.
     * The array reference is final, but its elements can still be reassigned.
     */
    public static final String[] FIELDS_ORDER = {"Whitelist Name", "Description", "Target", "Port", "Plugin Id", "Is Target", "Is Port", "Is Plugin Id", "Is Expire", "Expire Date", "Apply User", "Apply Dept.", "Apply Date"};

    @CsvBindByName(column = "Whitelist Name")
    private String name;

    @CsvBindByName(column = "Description")
    private String description;

    @CsvBindByName(column = "Target")
    private String target;

    @CsvBindByName(column = "Port")
    private String port;

    @CsvBindByName(column = "Plugin Id")
    private String pluginId;

    /**
     * The Is flags are text here, unlike the Boolean flags in WhitelistReq, so whatever text a row
     * holds is kept without conversion.
     */
    @CsvBindByName(column = "Is Target")
    private String isTarget;

    @CsvBindByName(column = "Is Port")
    private String isPort;

    @CsvBindByName(column = "Is Plugin Id")
    private String isPluginId;

    @CsvBindByName(column = "Is Expire")
    private String isExpire;

    /**
     * The expire date is text too, so the CSV holds whatever format the date was given in.
     */
    @CsvBindByName(column = "Expire Date")
    private String expireDate;

    /**
     * Field names can differ from headers: applyEmp binds to "Apply User" and name binds to
     * "Whitelist Name", because the annotation, not the field name, decides the column.
     */
    @CsvBindByName(column = "Apply User")
    private String applyEmp;

    @CsvBindByName(column = "Apply Dept.")
    private String applyDept;

    @CsvBindByName(column = "Apply Date")
    private String applyDate;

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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getIsTarget() {
        return isTarget;
    }

    public void setIsTarget(String isTarget) {
        this.isTarget = isTarget;
    }

    public String getIsPort() {
        return isPort;
    }

    public void setIsPort(String isPort) {
        this.isPort = isPort;
    }

    public String getIsPluginId() {
        return isPluginId;
    }

    public void setIsPluginId(String isPluginId) {
        this.isPluginId = isPluginId;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getApplyEmp() {
        return applyEmp;
    }

    public void setApplyEmp(String applyEmp) {
        this.applyEmp = applyEmp;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }
}
