/*
 * Declares the vulnerability columns once for both record entities; as a mapped superclass it has
 * no table of its own, and each getter's @Column maps into whichever subclass table extends it. No
 * @Id appears here, so each subclass supplies its key. Every mapped field is a nullable wrapper,
 * String or Date read and written as stored, and one list is transient, held only in memory.
 * Renaming a column name here changes it for both subclasses at once.
 */
package com.valdaza.model.hibernate;

import com.valdaza.bean.common.CurVulInstitutionInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * Columns shared by the current (CUR_VUL) and the history (HIS_CUR_VUL) vulnerability record.
 */
@MappedSuperclass
public abstract class CurVulBase implements Serializable {

  /**
   * Current and last status are separate columns; each setter writes only its own field, so
   * nothing here moves the old status into the last one.
   */
  private String vulStatusCode;
  private String lastVulStatusCode;
  /**
   * Employee ids are plain strings, not relations to CfgEmp, so loading a record loads no employee
   * row.
   */
  private String curProcEmpId;
  private String oriDeviceManageEmpId;
  private Date assignDate;
  /**
   * Assign, planned close and close dates are independent; nothing here orders them, so a close
   * date earlier than the assign date is not rejected.
   */
  private Date planCloseDate;
  private Date closeDate;
  /**
   * The rescan and review estimates are two separate dates, each null until set.
   */
  private Date estimateTimeRescan;
  private Date estimateTimeReview;
  /**
   * Current and original severity are kept apart; nothing here derives one from the other, so
   * changing the current code leaves the original as it was.
   */
  private String curSeverityCode;
  private String oriSeverityCode;
  /**
   * IP, port and MAC address are all strings, so a port such as 443 is stored as "443" and
   * compared as text.
   */
  private String ip;
  private String port;
  private String macAddress;
  private String os;
  private String osDescription;
  /**
   * Repeat count and added repeat count are separate Long columns; nothing here adds one to the
   * other, and either reads as null when its column is NULL.
   */
  private Long repeatCount;
  /**
   * Risk id is a String while sync risk id is a Long; the two are distinct columns with different
   * types.
   */
  private String riskId;
  private String riskName;
  private String riskCate;
  private String summary;
  private String description;
  private String reference;
  private String solution;
  private String product;
  /**
   * Exploit availability is a String, not a Boolean, so its text is stored and compared as given.
   */
  private String exploitAvailable;
  private Date pluginPubDate;
  private Date pluginModDate;
  /**
   * The four CVSS scores are Double wrappers, so a record without a score holds null, and unboxing
   * it to double throws NullPointerException.
   */
  private Double cvss3BaseScore;
  private Double cvss3TemporalScore;
  private Double cvssBaseScore;
  private Double cvssTemporalScore;
  /**
   * Scan fields are plain columns, the repository id a String; none maps a relation to another
   * entity.
   */
  private String scanResultName;
  private Date scanStartTime;
  private String scanOwner;
  private String scanRepositoryId;
  private String scanPolicy;
  /**
   * The risk result id is a Long column only; no association to a risk result entity is mapped.
   */
  private Long riskResultId;
  /**
   * Audit dates and users are not filled by any listener here; whoever saves the record sets them.
   */
  private Date createDate;
  private String createUser;
  private Date updateDate;
  private String updateUser;
  private Long addRepeatCount;
  private Long syncRiskId;
  /**
   * Not mapped to any column; the list lives only on the loaded object and is null after a load
   * until code sets it.
   */
  private List<CurVulInstitutionInfo> curVulInstitutionInfoList;

  @Column(name = "VUL_STATUS_CODE")
  public String getVulStatusCode() {
    return vulStatusCode;
  }

  public void setVulStatusCode(String vulStatusCode) {
    this.vulStatusCode = vulStatusCode;
  }

  @Column(name = "LAST_VUL_STATUS_CODE")
  public String getLastVulStatusCode() {
    return lastVulStatusCode;
  }

  public void setLastVulStatusCode(String lastVulStatusCode) {
    this.lastVulStatusCode = lastVulStatusCode;
  }

  @Column(name = "CUR_PROC_EMP_ID")
  public String getCurProcEmpId() {
    return curProcEmpId;
  }

  public void setCurProcEmpId(String curProcEmpId) {
    this.curProcEmpId = curProcEmpId;
  }

  @Column(name = "ORI_DEVICE_MANAGE_EMP_ID")
  public String getOriDeviceManageEmpId() {
    return oriDeviceManageEmpId;
  }

  public void setOriDeviceManageEmpId(String oriDeviceManageEmpId) {
    this.oriDeviceManageEmpId = oriDeviceManageEmpId;
  }

  @Column(name = "ASSIGN_DATE")
  public Date getAssignDate() {
    return assignDate;
  }

  /**
   * Stores the given Date object itself, not a copy, so later changes to that object change this
   * field too; the same holds for every Date setter here.
   */
  public void setAssignDate(Date assignDate) {
    this.assignDate = assignDate;
  }

  @Column(name = "PLAN_CLOSE_DATE")
  public Date getPlanCloseDate() {
    return planCloseDate;
  }

  public void setPlanCloseDate(Date planCloseDate) {
    this.planCloseDate = planCloseDate;
  }

  @Column(name = "CLOSE_DATE")
  public Date getCloseDate() {
    return closeDate;
  }

  public void setCloseDate(Date closeDate) {
    this.closeDate = closeDate;
  }

  @Column(name = "ESTIMATE_TIME_RESCAN")
  public Date getEstimateTimeRescan() {
    return estimateTimeRescan;
  }

  public void setEstimateTimeRescan(Date estimateTimeRescan) {
    this.estimateTimeRescan = estimateTimeRescan;
  }

  @Column(name = "ESTIMATE_TIME_REVIEW")
  public Date getEstimateTimeReview() {
    return estimateTimeReview;
  }

  public void setEstimateTimeReview(Date estimateTimeReview) {
    this.estimateTimeReview = estimateTimeReview;
  }

  @Column(name = "CUR_SEVERITY_CODE")
  public String getCurSeverityCode() {
    return curSeverityCode;
  }

  public void setCurSeverityCode(String curSeverityCode) {
    this.curSeverityCode = curSeverityCode;
  }

  @Column(name = "ORI_SEVERITY_CODE")
  public String getOriSeverityCode() {
    return oriSeverityCode;
  }

  public void setOriSeverityCode(String oriSeverityCode) {
    this.oriSeverityCode = oriSeverityCode;
  }

  @Column(name = "IP")
  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  @Column(name = "PORT")
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  @Column(name = "MAC_ADDRESS")
  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  @Column(name = "OS")
  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  @Column(name = "OS_DESCRIPTION")
  public String getOsDescription() {
    return osDescription;
  }

  public void setOsDescription(String osDescription) {
    this.osDescription = osDescription;
  }

  @Column(name = "REPEAT_COUNT")
  public Long getRepeatCount() {
    return repeatCount;
  }

  public void setRepeatCount(Long repeatCount) {
    this.repeatCount = repeatCount;
  }

  @Column(name = "RISK_ID")
  public String getRiskId() {
    return riskId;
  }

  public void setRiskId(String riskId) {
    this.riskId = riskId;
  }

  @Column(name = "RISK_NAME")
  public String getRiskName() {
    return riskName;
  }

  public void setRiskName(String riskName) {
    this.riskName = riskName;
  }

  @Column(name = "RISK_CATE")
  public String getRiskCate() {
    return riskCate;
  }

  public void setRiskCate(String riskCate) {
    this.riskCate = riskCate;
  }

  @Column(name = "SUMMARY")
  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  @Column(name = "DESCRIPTION")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Column(name = "REFERENCE")
  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  @Column(name = "SOLUTION")
  public String getSolution() {
    return solution;
  }

  public void setSolution(String solution) {
    this.solution = solution;
  }

  @Column(name = "PRODUCT")
  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  @Column(name = "EXPLOIT_AVAILABLE")
  public String getExploitAvailable() {
    return exploitAvailable;
  }

  public void setExploitAvailable(String exploitAvailable) {
    this.exploitAvailable = exploitAvailable;
  }

  @Column(name = "PLUGIN_PUB_DATE")
  public Date getPluginPubDate() {
    return pluginPubDate;
  }

  public void setPluginPubDate(Date pluginPubDate) {
    this.pluginPubDate = pluginPubDate;
  }

  @Column(name = "PLUGIN_MOD_DATE")
  public Date getPluginModDate() {
    return pluginModDate;
  }

  public void setPluginModDate(Date pluginModDate) {
    this.pluginModDate = pluginModDate;
  }

  @Column(name = "CVSS3_BASE_SCORE")
  public Double getCvss3BaseScore() {
    return cvss3BaseScore;
  }

  public void setCvss3BaseScore(Double cvss3BaseScore) {
    this.cvss3BaseScore = cvss3BaseScore;
  }

  @Column(name = "CVSS3_TEMPORAL_SCORE")
  public Double getCvss3TemporalScore() {
    return cvss3TemporalScore;
  }

  public void setCvss3TemporalScore(Double cvss3TemporalScore) {
    this.cvss3TemporalScore = cvss3TemporalScore;
  }

  @Column(name = "CVSS_BASE_SCORE")
  public Double getCvssBaseScore() {
    return cvssBaseScore;
  }

  public void setCvssBaseScore(Double cvssBaseScore) {
    this.cvssBaseScore = cvssBaseScore;
  }

  @Column(name = "CVSS_TEMPORAL_SCORE")
  public Double getCvssTemporalScore() {
    return cvssTemporalScore;
  }

  public void setCvssTemporalScore(Double cvssTemporalScore) {
    this.cvssTemporalScore = cvssTemporalScore;
  }

  @Column(name = "SCAN_RESULT_NAME")
  public String getScanResultName() {
    return scanResultName;
  }

  public void setScanResultName(String scanResultName) {
    this.scanResultName = scanResultName;
  }

  @Column(name = "SCAN_START_TIME")
  public Date getScanStartTime() {
    return scanStartTime;
  }

  public void setScanStartTime(Date scanStartTime) {
    this.scanStartTime = scanStartTime;
  }

  @Column(name = "SCAN_OWNER")
  public String getScanOwner() {
    return scanOwner;
  }

  public void setScanOwner(String scanOwner) {
    this.scanOwner = scanOwner;
  }

  @Column(name = "SCAN_REPOSITORY_ID")
  public String getScanRepositoryId() {
    return scanRepositoryId;
  }

  public void setScanRepositoryId(String scanRepositoryId) {
    this.scanRepositoryId = scanRepositoryId;
  }

  @Column(name = "SCAN_POLICY")
  public String getScanPolicy() {
    return scanPolicy;
  }

  public void setScanPolicy(String scanPolicy) {
    this.scanPolicy = scanPolicy;
  }

  @Column(name = "RISK_RESULT_ID")
  public Long getRiskResultId() {
    return riskResultId;
  }

  public void setRiskResultId(Long riskResultId) {
    this.riskResultId = riskResultId;
  }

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

  @Column(name = "ADD_REPEAT_COUNT")
  public Long getAddRepeatCount() {
    return addRepeatCount;
  }

  public void setAddRepeatCount(Long addRepeatCount) {
    this.addRepeatCount = addRepeatCount;
  }

  @Column(name = "SYNC_RISK_ID")
  public Long getSyncRiskId() {
    return syncRiskId;
  }

  public void setSyncRiskId(Long syncRiskId) {
    this.syncRiskId = syncRiskId;
  }

  @Transient
  public List<CurVulInstitutionInfo> getCurVulInstitutionInfoList() {
    return curVulInstitutionInfoList;
  }

  public void setCurVulInstitutionInfoList(List<CurVulInstitutionInfo> curVulInstitutionInfoList) {
    this.curVulInstitutionInfoList = curVulInstitutionInfoList;
  }
}
