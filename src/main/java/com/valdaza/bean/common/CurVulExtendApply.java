/*
 * Holds one request to change a vulnerability's planned close date: the vulnerability and workflow
 * ids, the applicant, the old and new dates, a description, and create and update stamps.
 */
package com.valdaza.bean.common;

import java.util.Date;

/** One vulnerability extension apply row (CUR_VUL_EXTEND_APPLY). */
public class CurVulExtendApply {
	private Long id;
	private Long vulId;
	/**
	 * A Long of the same type as the id in CfgWorkflowMain and workflowMainId in CurWorkflow.
	 */
	private Long workflowMainId;
	private String applyEmpId;
	/**
	 * Old and new dates are separate fields. Nothing here checks that the new one differs from the
	 * old or comes after it.
	 */
	private Date oriPlanCloseDate;
	/**
	 * Setters keep the caller's Date objects, not copies, so later changes to those objects show
	 * here.
	 */
	private Date newPlanCloseDate;
	private String description;
	private Date createDate;
	private String createUser;
	private Date updateDate;
	private String updateUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getVulId() {
		return vulId;
	}

	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}

	public Long getWorkflowMainId() {
		return workflowMainId;
	}

	public void setWorkflowMainId(Long workflowMainId) {
		this.workflowMainId = workflowMainId;
	}

	public String getApplyEmpId() {
		return applyEmpId;
	}

	public void setApplyEmpId(String applyEmpId) {
		this.applyEmpId = applyEmpId;
	}

	public Date getOriPlanCloseDate() {
		return oriPlanCloseDate;
	}

	public void setOriPlanCloseDate(Date oriPlanCloseDate) {
		this.oriPlanCloseDate = oriPlanCloseDate;
	}

	public Date getNewPlanCloseDate() {
		return newPlanCloseDate;
	}

	public void setNewPlanCloseDate(Date newPlanCloseDate) {
		this.newPlanCloseDate = newPlanCloseDate;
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

}
