package com.valdaza.bean.riskRecast;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds one workflow step. The id, workflowMainId and level are boxed Longs, so each reads null
 * until assigned.
 */
public class WizardData implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long id;
	
	private Long workflowMainId;
	
	private Long level;//層級
	
	private String statusCode;//狀態
	
	/**
	 * The group, the listed signer and the current signer are kept apart. realApproveTargetValue
	 * can differ from approveTargetValue.
	 */
	private String approveTarget;//簽核人員群組
	
	private String approveTargetValue;//簽核人員
	
	private String realApproveTargetValue;//當前簽核人
	
	private String description;//描述
	
	private Date createDate;//變更日期
	
	/**
	 * This field is typed Date, while createUser in CurRiskRecastApplyBean is a String. Values
	 * cannot be copied between the two directly, and the same holds for updateUser.
	 */
	private Date createUser;//變更

	private Date updateDate;//更新日期
	
	private Date updateUser;//更新者
	
	/**
	 * The name fields below are set apart from the codes they describe. Changing a code leaves its
	 * name as it was.
	 */
	private String statusCodeName;//狀態名稱
	
	private String approveTargetName;//簽核人員群組名稱
	
	private String approveTargetValueName;//簽核人員名稱
	
	private String realApproveTargetValueName;//當前簽核人名稱
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getWorkflowMainId() {
		return workflowMainId;
	}

	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}

	public Long getLevel() {
		return level;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getApproveTarget() {
		return approveTarget;
	}

	public void setApproveTarget(String approveTarget) {
		this.approveTarget = approveTarget;
	}

	public String getApproveTargetValue() {
		return approveTargetValue;
	}

	public void setApproveTargetValue(String approveTargetValue) {
		this.approveTargetValue = approveTargetValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateUser() {
		return createUser;
	}

	public void setCreateUser(Date createUser) {
		this.createUser = createUser;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(Date updateUser) {
		this.updateUser = updateUser;
	}

	public String getStatusCodeName() {
		return statusCodeName;
	}

	public void setStatusCodeName(String statusCodeName) {
		this.statusCodeName = statusCodeName;
	}

	public String getApproveTargetName() {
		return approveTargetName;
	}

	public void setApproveTargetName(String approveTargetName) {
		this.approveTargetName = approveTargetName;
	}

	public String getApproveTargetValueName() {
		return approveTargetValueName;
	}

	public void setApproveTargetValueName(String approveTargetValueName) {
		this.approveTargetValueName = approveTargetValueName;
	}

	public String getRealApproveTargetValue() {
		return realApproveTargetValue;
	}

	public void setRealApproveTargetValue(String realApproveTargetValue) {
		this.realApproveTargetValue = realApproveTargetValue;
	}

	public String getRealApproveTargetValueName() {
		return realApproveTargetValueName;
	}

	public void setRealApproveTargetValueName(String realApproveTargetValueName) {
		this.realApproveTargetValueName = realApproveTargetValueName;
	}
	
}
