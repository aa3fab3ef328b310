/*
 * Holds one risk recast application as a serializable bean: its identity and workflow link, the
 * risk item with its original, current and proposed severity codes, audit stamps, and display
 * labels for those codes. The class has no logic, so each getter returns exactly what its setter
 * stored, and every field is null until set. Each code and its matching name or description field
 * is set on its own, so nothing here keeps a code and its label in step.
 */
package com.valdaza.bean.riskRecast;

import java.io.Serializable;
import java.util.Date;

public class CurRiskRecastApplyBean implements Serializable{
	/**
	 * Pinned at 1L so Java serialization does not derive a UID from the class shape; adding fields
	 * keeps older streams readable, while removing or retyping one can break them.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so an absent id is null rather than 0, and unboxing it while null throws
	 * NullPointerException.
	 */
	private Long id;
	
	private String applyTypeCode;//申請類型
	
	private String applyEmpId;//申請人
	
	/**
	 * Also a nullable Long; compare two of these with equals, since == on boxed values compares
	 * references.
	 */
	private Long workflowMainId;//工作流程主檔id
	
	private String riskId;//風險項目代碼
	
	private String riskName;//風險項目名稱
	
	/**
	 * The original, current and proposed severity codes are three separate strings; nothing here
	 * compares them or requires them to differ.
	 */
	private String oriRiskSeverityCode;//原風險等級代碼
	
	private String curRiskSeverityCode;//目前風險等級代碼
	
	private String newRiskSeverityCode;//建議風險等級代碼
	
	private String description;//描述
	
	/**
	 * Held as a Long rather than a Date like the audit fields, so the unit and epoch are left to
	 * the code that sets and reads it.
	 */
	private Long resetPlanCloseDate;//重設複評計劃關閉日期
	
	/**
	 * Date objects are mutable and setCreateDate and setUpdateDate keep the caller's reference, so
	 * changing a passed Date later also changes this bean.
	 */
	private Date createDate;//變更日期
	
	private String createUser;//變更

	private Date updateDate;//更新日期
	
	private String updateUser;//更新者
	
	/**
	 * From here on the fields are display labels and workflow or branch context; they are filled
	 * separately from the codes above and may be null even when a code is set.
	 */
	private String applyTypeCodeName;////申請類型名稱
	
	private String applyEmpName;//申請人名稱
	
	private String oriRiskSeverityCodeName;//原風險等級代碼名稱
	
	private String newRiskSeverityCodeName;//新風險等級代碼名稱
	
	private String oriRiskSeverityCodeDescription;//原風險等級代碼說明
	
	private String newRiskSeverityCodeDescription;//新風險等級代碼說明
	
	private String realApproveTargetValue; // 當前簽核人員/檢核人員
	
	private String workflowStatus;//工作狀態
	
	private String workflowApplyTypeCodeName;//當前申請類型
	
	private String workflowStatusMainCodeName;//當前申請狀態
	
	private String branchName;//單位名稱
	
	private String branchId;//單位代碼
	
	private Date maxCreateDate;//所有建議當中最大的創建日期(最後修改日期)
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getApplyTypeCode() {
		return applyTypeCode;
	}
	public void setApplyTypeCode(String applyTypeCode) {
		this.applyTypeCode = applyTypeCode;
	}
	public String getApplyEmpId() {
		return applyEmpId;
	}
	public void setApplyEmpId(String applyEmpId) {
		this.applyEmpId = applyEmpId;
	}
	public Long getWorkflowMainId() {
		return workflowMainId;
	}
	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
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
	public String getOriRiskSeverityCode() {
		return oriRiskSeverityCode;
	}
	public void setOriRiskSeverityCode(String oriRiskSeverityCode) {
		this.oriRiskSeverityCode = oriRiskSeverityCode;
	}
	public String getNewRiskSeverityCode() {
		return newRiskSeverityCode;
	}
	public void setNewRiskSeverityCode(String newRiskSeverityCode) {
		this.newRiskSeverityCode = newRiskSeverityCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Long getResetPlanCloseDate() {
		return resetPlanCloseDate;
	}
	public void setResetPlanCloseDate(Long resetPlanCloseDate) {
		this.resetPlanCloseDate = resetPlanCloseDate;
	}
	public Date getCreateDate() {
		return createDate;
	}
	/**
	 * Stores the given reference as is, with no copy and no check for null.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public String getApplyTypeCodeName() {
		return applyTypeCodeName;
	}
	public void setApplyTypeCodeName(String applyTypeCodeName) {
		this.applyTypeCodeName = applyTypeCodeName;
	}
	public String getApplyEmpName() {
		return applyEmpName;
	}
	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
	}
	public String getOriRiskSeverityCodeName() {
		return oriRiskSeverityCodeName;
	}
	public void setOriRiskSeverityCodeName(String oriRiskSeverityCodeName) {
		this.oriRiskSeverityCodeName = oriRiskSeverityCodeName;
	}
	public String getNewRiskSeverityCodeName() {
		return newRiskSeverityCodeName;
	}
	public void setNewRiskSeverityCodeName(String newRiskSeverityCodeName) {
		this.newRiskSeverityCodeName = newRiskSeverityCodeName;
	}
	public String getRealApproveTargetValue() {
		return realApproveTargetValue;
	}
	public void setRealApproveTargetValue(String realApproveTargetValue) {
		this.realApproveTargetValue = realApproveTargetValue;
	}
	public String getWorkflowStatus() {
		return workflowStatus;
	}
	public void setWorkflowStatus(String workflowStatus) {
		this.workflowStatus = workflowStatus;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getBranchId() {
		return branchId;
	}
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}
	public String getWorkflowApplyTypeCodeName() {
		return workflowApplyTypeCodeName;
	}
	public void setWorkflowApplyTypeCodeName(String workflowApplyTypeCodeName) {
		this.workflowApplyTypeCodeName = workflowApplyTypeCodeName;
	}
	public String getWorkflowStatusMainCodeName() {
		return workflowStatusMainCodeName;
	}
	public void setWorkflowStatusMainCodeName(String workflowStatusMainCodeName) {
		this.workflowStatusMainCodeName = workflowStatusMainCodeName;
	}
	public String getCurRiskSeverityCode() {
		return curRiskSeverityCode;
	}
	public void setCurRiskSeverityCode(String curRiskSeverityCode) {
		this.curRiskSeverityCode = curRiskSeverityCode;
	}
	public Date getMaxCreateDate() {
		return maxCreateDate;
	}
	public void setMaxCreateDate(Date maxCreateDate) {
		this.maxCreateDate = maxCreateDate;
	}
	public String getOriRiskSeverityCodeDescription() {
		return oriRiskSeverityCodeDescription;
	}
	/**
	 * Both description setters store the string unchanged, null and empty included.
	 */
	public void setOriRiskSeverityCodeDescription(
			String oriRiskSeverityCodeDescription) {
		this.oriRiskSeverityCodeDescription = oriRiskSeverityCodeDescription;
	}
	public String getNewRiskSeverityCodeDescription() {
		return newRiskSeverityCodeDescription;
	}
	public void setNewRiskSeverityCodeDescription(
			String newRiskSeverityCodeDescription) {
		this.newRiskSeverityCodeDescription = newRiskSeverityCodeDescription;
	}
}
