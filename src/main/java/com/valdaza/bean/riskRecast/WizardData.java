/*
 * Extends CurWorkflowBean, which resolves from this package since no import names it, and adds
 * audit stamps and display names for a workflow step. These fields only hold values, so each name
 * has to be filled separately from the code or id it labels.
 */
package com.valdaza.bean.riskRecast;

import java.util.Date;

public class WizardData extends CurWorkflowBean{
	private static final long serialVersionUID = 1L;
	/**
	 * Dates are stored by reference, so changing a passed Date after the setter runs also changes
	 * the bean.
	 */
	private Date createDate;//變更日期
	
	private String createUser;//變更

	private Date updateDate;//更新日期
	
	private String updateUser;//更新者
	
	private String statusCodeName;//狀態名稱
	
	/**
	 * The approver group, assigned approver and current approver names are independent strings;
	 * none is derived from another, and any of them may be null.
	 */
	private String approveTargetName;//簽核人員群組名稱
	
	private String approveTargetValueName;//簽核人員名稱
	
	private String realApproveTargetValueName;//當前簽核人名稱
	
	public Date getCreateDate() {
		return createDate;
	}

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

	public String getRealApproveTargetValueName() {
		return realApproveTargetValueName;
	}

	public void setRealApproveTargetValueName(String realApproveTargetValueName) {
		this.realApproveTargetValueName = realApproveTargetValueName;
	}
	
}
