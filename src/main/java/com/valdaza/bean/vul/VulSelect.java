/*
 * Collects the criteria for a risk search: keyword, id, list and free-text filters, before/after
 * date bounds for assignment, planned close, close and scan start, plus sorting, paging and a
 * download switch. Most criteria are paired with a Boolean isOpen flag that starts as false. The
 * value and its flag are set through separate setters, so storing a value does not switch its flag
 * on. isOpenHisSearch has no value field of its own. Paging values are strings defaulting to "0",
 * every other field without an initializer starts as null, and the class only stores and returns
 * values without checking or converting them.
 */
package com.valdaza.bean.vul;

import java.util.Date;
import java.util.List;

/**
 * 风险检索条件
 */
public class VulSelect {

    // 风险id(vul tab id)
    private String id;
    // 风险id
    private String riskIDKeyword;
    // 风险名称
    private String riskNameKeyword;
    // 指定时间段
    // 闭关时间
    private Date closeDateBefore;
    /**
     * Each of the two close-date bounds has its own flag, isOpenCloseDateBefore and
     * isOpenCloseDateAfter, so a search can carry only one end of the range.
     */
    private Date closeDateAfter;

    // 分配时间
    private Date assignDateBefore;
    /**
     * The two assign-date bounds are independent fields, and nothing here checks that one lies on
     * the correct side of the other.
     */
    private Date assignDateAfter;
    // 计划闭关时间
    private Date planCloseDateBefore;
    /**
     * The setter keeps the Date reference passed in, so later mutation of that Date object by the
     * caller changes the stored criterion too.
     */
    private Date planCloseDateAfter;
    // 现处理人
    private List<String> handler;

    // 风险等级
    private List<String> severity;
    // 状态
    private List<String> status;
    // 上一次状态编码
    private List<String> lastVulStatusCode;

    // OS
    private List<String> os;
    // IP
    private List<String> ips;
    // IP模糊查询
    private String ipLike;

    // 扫描信息
    // 扫描结果名称
    private String scanResultName;
    // 风险分类
    private String riskCate;
    // 摘要
    private String summary;
    // 描述
    private String description;
    // 解决方案
    private String solution;
    // 产品
    private String product;

    // 端口
    // Examples: '21 / tcp', 'general / sctp'
    private String port;
    // OS描述
    private String osDescription;

    // 是否可以导出攻击代码
    private String exploitAvailable;

    // 扫描执行人
    private String scanOwner;
    // 参考信息
    private String reference;

    /* 主机名 */
    private String hostname;

    /* 扫描任务执行时间 */
    private Date scanStartTimeBefore;
    /**
     * These search bounds are Date values, while VulInfo stores scanStartTime as a String, so
     * comparing a bound with a record's value needs a conversion on one side.
     */
    private Date scanStartTimeAfter;

    /* CVE */
    private String cve;

    // 是否是历史搜索
    private Boolean isOpenHisSearch = false;
    // 机构id: branchID
    private String branchID;
    /* 用户id */
    private String currentUserId;
    // 是否打开风险id检索
    private Boolean isOpenRiskIDKeyword = false;
    // 是否打开风险名称检索
    private Boolean isOpenRiskNameKeyword = false;

    // 是否打开时间检索条件
    private Boolean isOpenAssignDateBefore = false;
    /**
     * Each isOpen flag is a Boolean wrapper initialised to false. A setter call with null replaces
     * that default, and unboxing such a null throws NullPointerException.
     */
    private Boolean isOpenAssignDateAfter = false;
    private Boolean isOpenPlanCloseDateBefore = false;
    private Boolean isOpenPlanCloseDateAfter = false;
    // 是否打开闭关时间检索
    private Boolean isOpenCloseDateBefore = false;
    /**
     * Close-date flags default to false like the others, so a close date set without its flag is
     * still stored here with the flag left off.
     */
    private Boolean isOpenCloseDateAfter = false;
    // 是否打开用户
    private Boolean isOpenHandler = false;
    // 是否打开风险等级检索
    private Boolean isOpenSeverity = false;
    // 是否打开风险状态检索
    private Boolean isOpenStatus = false;
    // 是否打开IP检索
    private Boolean isOpenIps = false;
    // 是否打开OS检索
    private Boolean isOpenOS = false;
    // 是否打开机构检索
    private Boolean isOpenBranchID = false;
    // 是否打开id检索
    private Boolean isOpenId = false;
    // 是否打开上次状态检索
    private Boolean isOpenLastVulStatusCode = false;
    // 是否打开IP模糊查询
    private Boolean isOpenIpLike = false;
    // 是否打开结果名检索
    private Boolean isOpenScanResultName = false;
    // 是否打开风险分类检索
    private Boolean isOpenRiskCate = false;
    // 是否打开摘要检索
    private Boolean isOpenSummary = false;
    // 是否打开描述检索
    private Boolean isOpenDescription = false;
    // 是否打开解决方案检索
    private Boolean isOpenSolution = false;
    // 是否打开端口检索
    private Boolean isOpenPort = false;
    // 是否打开OS描述检索
    private Boolean isOpenOsDescription = false;
    // 是否打开扫描执行人检索
    private Boolean isOpenScanOwner = false;
    // 是否打开参考信息检索
    private Boolean isOpenReference = false;
    /* 是否打开主机名检索 */
    private Boolean isOpenHostname = false;

    /* 是否打开扫描任务执行时间检索 */
    private Boolean isOpenScanStartTimeBefore = false;
    /**
     * The scan-start flags are separate, so setting scanStartTimeBefore alone leaves
     * isOpenScanStartTimeAfter at false.
     */
    private Boolean isOpenScanStartTimeAfter = false;

    /* is open cve */
    private Boolean isOpenCve = false;
    /* is open exploit */
    private Boolean isOpenExploitAvailable = false;

    // 排序字段
    private String predicate;
    // 顺序
    private String reverse;
    // 偏移量
    private String offset = "0";
    // 数据每页数量
    private String numOfPageData = "0";
    /* 是否下载 */
    private Boolean isDownload;

    /**
     * currentUserId has no matching isOpen flag; only the value itself is carried.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public Date getAssignDateBefore() {
        return assignDateBefore;
    }

    /**
     * Setting the bound leaves isOpenAssignDateBefore unchanged. A caller that needs the flag to
     * reflect it must also call setIsOpenAssignDateBefore.
     */
    public void setAssignDateBefore(Date assignDateBefore) {
        this.assignDateBefore = assignDateBefore;
    }

    public Date getAssignDateAfter() {
        return assignDateAfter;
    }

    public void setAssignDateAfter(Date assignDateAfter) {
        this.assignDateAfter = assignDateAfter;
    }

    public Date getPlanCloseDateBefore() {
        return planCloseDateBefore;
    }

    public void setPlanCloseDateBefore(Date planCloseDateBefore) {
        this.planCloseDateBefore = planCloseDateBefore;
    }

    public Date getPlanCloseDateAfter() {
        return planCloseDateAfter;
    }

    public void setPlanCloseDateAfter(Date planCloseDateAfter) {
        this.planCloseDateAfter = planCloseDateAfter;
    }

    /**
     * Returns the stored list itself, so changes through the result alter this search object. It
     * is null until set, and an empty list is kept as given rather than turned into null.
     */
    public List<String> getHandler() {
        return handler;
    }

    /**
     * Stores the caller's list by reference without copying or removing duplicates; isOpenHandler
     * is not touched.
     */
    public void setHandler(List<String> handler) {
        this.handler = handler;
    }

    public List<String> getSeverity() {
        return severity;
    }

    public void setSeverity(List<String> severity) {
        this.severity = severity;
    }

    public List<String> getStatus() {
        return status;
    }

    public void setStatus(List<String> status) {
        this.status = status;
    }

    public List<String> getOs() {
        return os;
    }

    public void setOs(List<String> os) {
        this.os = os;
    }

    /**
     * Returns false by default, and null only if setIsOpenAssignDateBefore was called with null.
     */
    public Boolean getIsOpenAssignDateBefore() {
        return isOpenAssignDateBefore;
    }

    public void setIsOpenAssignDateBefore(Boolean isOpenAssignDateBefore) {
        this.isOpenAssignDateBefore = isOpenAssignDateBefore;
    }

    public Boolean getIsOpenAssignDateAfter() {
        return isOpenAssignDateAfter;
    }

    public void setIsOpenAssignDateAfter(Boolean isOpenAssignDateAfter) {
        this.isOpenAssignDateAfter = isOpenAssignDateAfter;
    }

    public Boolean getIsOpenPlanCloseDateBefore() {
        return isOpenPlanCloseDateBefore;
    }

    public void setIsOpenPlanCloseDateBefore(Boolean isOpenPlanCloseDateBefore) {
        this.isOpenPlanCloseDateBefore = isOpenPlanCloseDateBefore;
    }

    public Boolean getIsOpenPlanCloseDateAfter() {
        return isOpenPlanCloseDateAfter;
    }

    public void setIsOpenPlanCloseDateAfter(Boolean isOpenPlanCloseDateAfter) {
        this.isOpenPlanCloseDateAfter = isOpenPlanCloseDateAfter;
    }

    public Boolean getIsOpenHandler() {
        return isOpenHandler;
    }

    public void setIsOpenHandler(Boolean isOpenHandler) {
        this.isOpenHandler = isOpenHandler;
    }

    public Boolean getIsOpenSeverity() {
        return isOpenSeverity;
    }

    public void setIsOpenSeverity(Boolean isOpenSeverity) {
        this.isOpenSeverity = isOpenSeverity;
    }

    public Boolean getIsOpenStatus() {
        return isOpenStatus;
    }

    public void setIsOpenStatus(Boolean isOpenStatus) {
        this.isOpenStatus = isOpenStatus;
    }

    public Boolean getIsOpenOS() {
        return isOpenOS;
    }

    public void setIsOpenOS(Boolean isOpenOS) {
        this.isOpenOS = isOpenOS;
    }

    /**
     * riskIDKeyword and id are separate criteria, each with its own flag (isOpenRiskIDKeyword and
     * isOpenId), so either, both or neither may be active.
     */
    public String getRiskIDKeyword() {
        return riskIDKeyword;
    }

    public void setRiskIDKeyword(String riskIDKeyword) {
        this.riskIDKeyword = riskIDKeyword;
    }

    public String getRiskNameKeyword() {
        return riskNameKeyword;
    }

    public void setRiskNameKeyword(String riskNameKeyword) {
        this.riskNameKeyword = riskNameKeyword;
    }

    public Boolean getIsOpenRiskIDKeyword() {
        return isOpenRiskIDKeyword;
    }

    public void setIsOpenRiskIDKeyword(Boolean isOpenRiskIDKeyword) {
        this.isOpenRiskIDKeyword = isOpenRiskIDKeyword;
    }

    public Boolean getIsOpenRiskNameKeyword() {
        return isOpenRiskNameKeyword;
    }

    public void setIsOpenRiskNameKeyword(Boolean isOpenRiskNameKeyword) {
        this.isOpenRiskNameKeyword = isOpenRiskNameKeyword;
    }

    public Boolean getIsOpenHisSearch() {
        return isOpenHisSearch;
    }

    public void setIsOpenHisSearch(Boolean isOpenHisSearch) {
        this.isOpenHisSearch = isOpenHisSearch;
    }

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }

    public Boolean getIsOpenIps() {
        return isOpenIps;
    }

    public void setIsOpenIps(Boolean isOpenIps) {
        this.isOpenIps = isOpenIps;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public Boolean getIsOpenBranchID() {
        return isOpenBranchID;
    }

    public void setIsOpenBranchID(Boolean isOpenBranchID) {
        this.isOpenBranchID = isOpenBranchID;
    }

    /**
     * Offset is a String defaulting to "0" and is not parsed here. A non-numeric value is only
     * discovered by whatever converts it.
     */
    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    /**
     * Also defaults to "0" and is stored unparsed; its setter, setNumOfPageData, follows the sort
     * accessors below.
     */
    public String getNumOfPageData() {
        return numOfPageData;
    }

    /**
     * Sort field and order are free strings with no default, so both are null unless set. Nothing
     * here restricts them to known field names or directions.
     */
    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public String getReverse() {
        return reverse;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse;
    }

    public void setNumOfPageData(String numOfPageData) {
        this.numOfPageData = numOfPageData;
    }

    /**
     * Unlike the isOpen flags, isDownload has no initializer, so this returns null rather than
     * false until set, and unboxing it then throws NullPointerException.
     */
    public Boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(Boolean isDownload) {
        this.isDownload = isDownload;
    }

    /**
     * This id is a String, while VulInfo.getId returns a Long, so matching the two needs a
     * conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsOpenId() {
        return isOpenId;
    }

    public void setIsOpenId(Boolean isOpenId) {
        this.isOpenId = isOpenId;
    }

    /**
     * A list of previous status codes, gated by isOpenLastVulStatusCode. Like the other list
     * criteria, it is returned by reference and may be null.
     */
    public List<String> getLastVulStatusCode() {
        return lastVulStatusCode;
    }

    public void setLastVulStatusCode(List<String> lastVulStatusCode) {
        this.lastVulStatusCode = lastVulStatusCode;
    }

    public Boolean getIsOpenLastVulStatusCode() {
        return isOpenLastVulStatusCode;
    }

    public void setIsOpenLastVulStatusCode(Boolean isOpenLastVulStatusCode) {
        this.isOpenLastVulStatusCode = isOpenLastVulStatusCode;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this criterion.
     */
    public Date getCloseDateAfter() {
        return closeDateAfter;
    }

    public void setCloseDateAfter(Date closeDateAfter) {
        this.closeDateAfter = closeDateAfter;
    }

    public Date getCloseDateBefore() {
        return closeDateBefore;
    }

    public void setCloseDateBefore(Date closeDateBefore) {
        this.closeDateBefore = closeDateBefore;
    }

    public Boolean getIsOpenCloseDateBefore() {
        return isOpenCloseDateBefore;
    }

    public void setIsOpenCloseDateBefore(Boolean isOpenCloseDateBefore) {
        this.isOpenCloseDateBefore = isOpenCloseDateBefore;
    }

    public Boolean getIsOpenCloseDateAfter() {
        return isOpenCloseDateAfter;
    }

    public void setIsOpenCloseDateAfter(Boolean isOpenCloseDateAfter) {
        this.isOpenCloseDateAfter = isOpenCloseDateAfter;
    }

    /**
     * ipLike is a single String kept alongside the ips list, with its own flag isOpenIpLike. This
     * class does not stop both IP criteria from being switched on at once.
     */
    public String getIpLike() {
        return ipLike;
    }

    public void setIpLike(String ipLike) {
        this.ipLike = ipLike;
    }

    public Boolean getIsOpenIpLike() {
        return isOpenIpLike;
    }

    public void setIsOpenIpLike(Boolean isOpenIpLike) {
        this.isOpenIpLike = isOpenIpLike;
    }

    public String getScanResultName() {
        return scanResultName;
    }

    public void setScanResultName(String scanResultName) {
        this.scanResultName = scanResultName;
    }

    public Boolean getIsOpenScanResultName() {
        return isOpenScanResultName;
    }

    public void setIsOpenScanResultName(Boolean isOpenScanResultName) {
        this.isOpenScanResultName = isOpenScanResultName;
    }

    public String getRiskCate() {
        return riskCate;
    }

    public void setRiskCate(String riskCate) {
        this.riskCate = riskCate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public Boolean getIsOpenRiskCate() {
        return isOpenRiskCate;
    }

    public void setIsOpenRiskCate(Boolean isOpenRiskCate) {
        this.isOpenRiskCate = isOpenRiskCate;
    }

    public Boolean getIsOpenSummary() {
        return isOpenSummary;
    }

    public void setIsOpenSummary(Boolean isOpenSummary) {
        this.isOpenSummary = isOpenSummary;
    }

    public Boolean getIsOpenDescription() {
        return isOpenDescription;
    }

    public void setIsOpenDescription(Boolean isOpenDescription) {
        this.isOpenDescription = isOpenDescription;
    }

    public Boolean getIsOpenSolution() {
        return isOpenSolution;
    }

    public void setIsOpenSolution(Boolean isOpenSolution) {
        this.isOpenSolution = isOpenSolution;
    }

    /**
     * Port is a single free-text string, unlike the list criteria, and is gated by isOpenPort.
     */
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public Boolean getIsOpenPort() {
        return isOpenPort;
    }

    public void setIsOpenPort(Boolean isOpenPort) {
        this.isOpenPort = isOpenPort;
    }

    public String getOsDescription() {
        return osDescription;
    }

    public void setOsDescription(String osDescription) {
        this.osDescription = osDescription;
    }

    public Boolean getIsOpenOsDescription() {
        return isOpenOsDescription;
    }

    public void setIsOpenOsDescription(Boolean isOpenOsDescription) {
        this.isOpenOsDescription = isOpenOsDescription;
    }

    public String getScanOwner() {
        return scanOwner;
    }

    public void setScanOwner(String scanOwner) {
        this.scanOwner = scanOwner;
    }

    public Boolean getIsOpenScanOwner() {
        return isOpenScanOwner;
    }

    public void setIsOpenScanOwner(Boolean isOpenScanOwner) {
        this.isOpenScanOwner = isOpenScanOwner;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Boolean getIsOpenReference() {
        return isOpenReference;
    }

    public void setIsOpenReference(Boolean isOpenReference) {
        this.isOpenReference = isOpenReference;
    }

    /**
     * Hostname has its own flag, isOpenHostname, set through setIsOpenHostname further down.
     */
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Holds one end of the scan-start range; its flag is isOpenScanStartTimeBefore.
     */
    public Date getScanStartTimeBefore() {
        return scanStartTimeBefore;
    }

    public void setScanStartTimeBefore(Date scanStartTimeBefore) {
        this.scanStartTimeBefore = scanStartTimeBefore;
    }

    public Date getScanStartTimeAfter() {
        return scanStartTimeAfter;
    }

    public void setScanStartTimeAfter(Date scanStartTimeAfter) {
        this.scanStartTimeAfter = scanStartTimeAfter;
    }

    public Boolean getIsOpenHostname() {
        return isOpenHostname;
    }

    public void setIsOpenHostname(Boolean isOpenHostname) {
        this.isOpenHostname = isOpenHostname;
    }

    public Boolean getIsOpenScanStartTimeBefore() {
        return isOpenScanStartTimeBefore;
    }

    public void setIsOpenScanStartTimeBefore(Boolean isOpenScanStartTimeBefore) {
        this.isOpenScanStartTimeBefore = isOpenScanStartTimeBefore;
    }

    public Boolean getIsOpenScanStartTimeAfter() {
        return isOpenScanStartTimeAfter;
    }

    public void setIsOpenScanStartTimeAfter(Boolean isOpenScanStartTimeAfter) {
        this.isOpenScanStartTimeAfter = isOpenScanStartTimeAfter;
    }

    /**
     * A single free-text CVE criterion, gated by isOpenCve.
     */
    public String getCve() {
        return cve;
    }

    public void setCve(String cve) {
        this.cve = cve;
    }

    /**
     * Kept as a String, matching VulInfo.exploitAvailable, rather than as a Boolean, so the
     * accepted values are whatever the search consumer compares against.
     */
    public String getExploitAvailable() {
        return exploitAvailable;
    }

    public void setExploitAvailable(String exploitAvailable) {
        this.exploitAvailable = exploitAvailable;
    }

    public Boolean getIsOpenCve() {
        return isOpenCve;
    }

    public void setIsOpenCve(Boolean isOpenCve) {
        this.isOpenCve = isOpenCve;
    }

    public Boolean getIsOpenExploitAvailable() {
        return isOpenExploitAvailable;
    }

    /**
     * Like every flag setter here, this accepts null and changes only the flag, never the
     * exploitAvailable value it refers to.
     */
    public void setIsOpenExploitAvailable(Boolean isOpenExploitAvailable) {
        this.isOpenExploitAvailable = isOpenExploitAvailable;
    }

}
