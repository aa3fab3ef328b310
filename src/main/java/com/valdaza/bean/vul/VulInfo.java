/*
 * Holds one risk record as a flat set of properties: its identity and workflow status, the person
 * and unit currently handling it, its severity and network location, details from the scan that
 * found it, the scanner rule behind it, and a map of related institution data. The class has only
 * plain accessors. Every field therefore starts as null and keeps whatever a setter last stored,
 * with no validation, trimming or conversion. Dates and times are held as strings rather than date
 * types, so their format is whatever the code filling the object supplies.
 */
package com.valdaza.bean.vul;

import java.util.HashMap;
import java.util.List;

/**
 * 风险详细信息
 */
public class VulInfo {
    // 基本信息
    // 风险id（缺陷id）
    private Long id;
    // 风险状态编码
    private String statusCode;
    // 风险状态
    private String status;
    // 现处理人id
    private String curProcEmpId;
    // 现处理人姓名
    private String curProcEmpName;
    // 现处理人单位id
    private String curProcEmpBranchId;
    // 现处理人单位名称
    private String curProcEmpBranch;
    // 风险分配时间
    private String assignDate;
    // 风险要求关闭时间
    private String planCloseDate;
    // 风险等级
    private String severity;
    // ip
    private String ip;
    // 端口
    private String port;

    // 扫描信息
    // 设备
    private String device;
    // 操作系统描述
    private String osDescription;
    // 重复次数
    private Long repeatCount;

    // 风险启用信息
    // 风险id
    private String pluginId;
    // 风险名称
    private String pluginName;
    // 所属家族
    private String family;
    // 是否已有攻击代码导出
    private String exploitAvailable;
    // 漏洞发布时间
    private String pluginPubDate;
    // 漏洞规则修改时间
    private String pluginModDate;
    // cvss3基础分数
    private Double cvss3BaseScore;
    // cvss基础分数
    private Double cvssBaseScore;

    // 机构信息关联map
    private HashMap<String, List<String>> vulInstitutionInfoMap;

    /* 扫描结果名 */
    private String scanResultName;
    /* 扫描任务启动时间 */
    private String scanStartTime;

    /**
     * Returns the boxed Long, which is null until setId is called; unboxing it to a primitive long
     * in that state throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The assign date is a String. Comparing or sorting two of these values is textual unless the
     * caller parses them first.
     */
    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public String getPlanCloseDate() {
        return planCloseDate;
    }

    public void setPlanCloseDate(String planCloseDate) {
        this.planCloseDate = planCloseDate;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Port is a String rather than a number, so values that are not plain integers are stored
     * unchanged.
     */
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getOsDescription() {
        return osDescription;
    }

    public void setOsDescription(String osDescription) {
        this.osDescription = osDescription;
    }

    /**
     * Returns null when no count was set, so callers that add to it or unbox it must check for
     * null first.
     */
    public Long getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Long repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getExploitAvailable() {
        return exploitAvailable;
    }

    public void setExploitAvailable(String exploitAvailable) {
        this.exploitAvailable = exploitAvailable;
    }

    public String getPluginPubDate() {
        return pluginPubDate;
    }

    public void setPluginPubDate(String pluginPubDate) {
        this.pluginPubDate = pluginPubDate;
    }

    public String getPluginModDate() {
        return pluginModDate;
    }

    public void setPluginModDate(String pluginModDate) {
        this.pluginModDate = pluginModDate;
    }

    /**
     * Both CVSS scores are boxed Double values, and either may be null independently of the other.
     * Code that picks one score must handle a missing value.
     */
    public Double getCvss3BaseScore() {
        return cvss3BaseScore;
    }

    public void setCvss3BaseScore(Double cvss3BaseScore) {
        this.cvss3BaseScore = cvss3BaseScore;
    }

    public Double getCvssBaseScore() {
        return cvssBaseScore;
    }

    public void setCvssBaseScore(Double cvssBaseScore) {
        this.cvssBaseScore = cvssBaseScore;
    }

    /**
     * Returns the stored map itself, not a copy, so adding or removing entries through the result
     * changes this object. It is null until a map is set.
     */
    public HashMap<String, List<String>> getVulInstitutionInfoMap() {
        return vulInstitutionInfoMap;
    }

    /**
     * Keeps the caller's map by reference. Later changes the caller makes to that map or to its
     * lists show through the getter.
     */
    public void setVulInstitutionInfoMap(HashMap<String, List<String>> vulInstitutionInfoMap) {
        this.vulInstitutionInfoMap = vulInstitutionInfoMap;
    }

    /**
     * statusCode and status are separate fields with separate setters, and nothing here keeps the
     * two in step.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getCurProcEmpId() {
        return curProcEmpId;
    }

    public void setCurProcEmpId(String curProcEmpId) {
        this.curProcEmpId = curProcEmpId;
    }

    public String getCurProcEmpName() {
        return curProcEmpName;
    }

    public void setCurProcEmpName(String curProcEmpName) {
        this.curProcEmpName = curProcEmpName;
    }

    public String getCurProcEmpBranch() {
        return curProcEmpBranch;
    }

    public void setCurProcEmpBranch(String curProcEmpBranch) {
        this.curProcEmpBranch = curProcEmpBranch;
    }

    public String getCurProcEmpBranchId() {
        return curProcEmpBranchId;
    }

    public void setCurProcEmpBranchId(String curProcEmpBranchId) {
        this.curProcEmpBranchId = curProcEmpBranchId;
    }

    public String getScanResultName() {
        return scanResultName;
    }

    public void setScanResultName(String scanResultName) {
        this.scanResultName = scanResultName;
    }

    /**
     * Like the other dates, the scan start time is a plain string with no format enforced here.
     */
    public String getScanStartTime() {
        return scanStartTime;
    }

    public void setScanStartTime(String scanStartTime) {
        this.scanStartTime = scanStartTime;
    }

}
