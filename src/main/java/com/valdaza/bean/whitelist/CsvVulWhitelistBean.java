/*
 * Maps one whitelist CSV row to fourteen string fields through opencsv's @CsvBindByName, with
 * FIELDS_ORDER giving the fourteen header names in a fixed sequence. Each annotation names a
 * header exactly as it appears in the array, so binding goes by header text, not by column
 * position or field declaration order.
 */
package com.valdaza.bean.whitelist;

import com.opencsv.bean.CsvBindByName;

public class CsvVulWhitelistBean {

    /**
     * The array order differs from the field declaration order below; renaming a column means
     * editing both this array and the matching annotation, or the two drift apart.
     */
    public static final String[] FIELDS_ORDER = {"Whitelist Name", "Expire Date", "Severity", "Vul Id", "IP", "Hostname", "Port", "Risk Id", "Risk Name", "OS", "Owner", "Apply User", "Apply Dept.", "Apply Date"};

    /**
     * Every column binds to a String, so opencsv does no type conversion: dates such as Expire
     * Date and Apply Date, and the port, keep whatever text the file holds.
     */
    @CsvBindByName(column = "Whitelist Name")
    private String whitelistName;

    @CsvBindByName(column = "Expire Date")
    private String expireDate;

    @CsvBindByName(column = "Apply User")
    private String applyEmp;

    @CsvBindByName(column = "Apply Dept.")
    private String applyDept;

    @CsvBindByName(column = "Apply Date")
    private String applyDate;

    /**
     * Vul Id, like Risk Id, is held as text; any numeric parsing is left to whatever reads this
     * bean.
     */
    @CsvBindByName(column = "Vul Id")
    private String vulId;

    /**
     * Header and field names diverge here and below: Owner fills curProcEmpId, Severity fills
     * curSeverityCode and Apply User fills applyEmp, so search by header text when tracing a
     * column.
     */
    @CsvBindByName(column = "Owner")
    private String curProcEmpId;

    @CsvBindByName(column = "Severity")
    private String curSeverityCode;

    @CsvBindByName(column = "IP")
    private String ip;

    @CsvBindByName(column = "Port")
    private String port;

    @CsvBindByName(column = "OS")
    private String os;

    @CsvBindByName(column = "Risk Id")
    private String riskId;

    @CsvBindByName(column = "Risk Name")
    private String riskName;

    @CsvBindByName(column = "Hostname")
    private String hostname;

    public String getWhitelistName() {
        return whitelistName;
    }

    public void setWhitelistName(String whitelistName) {
        this.whitelistName = whitelistName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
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

    public String getVulId() {
        return vulId;
    }

    public void setVulId(String vulId) {
        this.vulId = vulId;
    }

    public String getCurProcEmpId() {
        return curProcEmpId;
    }

    public void setCurProcEmpId(String curProcEmpId) {
        this.curProcEmpId = curProcEmpId;
    }

    public String getCurSeverityCode() {
        return curSeverityCode;
    }

    public void setCurSeverityCode(String curSeverityCode) {
        this.curSeverityCode = curSeverityCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
}
