/*
 * One extension application together with its context: ids that link it to a vulnerability and a
 * workflow main row, the applicant, the original and requested plan close dates, and details of
 * the finding. It has no logic; each getter and setter returns or stores its value as given, with
 * no copying or checks.
 */
package com.valdaza.bean.vulExtend;

import java.util.Date;

/**
 * One vulnerability extension application row.
 */
public class VulExtendApplyBean {

	private Long id;
	private Long vulId;
	private Long workflowMainId;
	/**
	 * workflowMainStatusCode sits beside workflowMainId, so the workflow's current status can be
	 * read from this object without a second lookup.
	 */
	private String workflowMainStatusCode;
	private String applyEmpId;
	/**
	 * applyEmpId and applyEmpName are kept separately, and nothing here ties one to the other.
	 */
	private String applyEmpName;
	/**
	 * oriPlanCloseDate is the date before the request and newPlanCloseDate the one asked for;
	 * nothing here checks that the new date is later.
	 */
	private Date oriPlanCloseDate;
	private Date newPlanCloseDate;
	private String description;
	/**
	 * riskId through curSeverityCode describe the vulnerability the request is about, so a list
	 * can show them next to the request.
	 */
	private String riskId;
	private String riskName;
	private String ip;
	private String port;
	private String curSeverityCode;
	/**
	 * Audit stamps; the Date is stored by reference.
	 */
	private Date createDate;
	private String createUser;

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

	public String getWorkflowMainStatusCode() {
		return workflowMainStatusCode;
	}

	public void setWorkflowMainStatusCode(String workflowMainStatusCode) {
		this.workflowMainStatusCode = workflowMainStatusCode;
	}

	public String getApplyEmpId() {
		return applyEmpId;
	}

	public void setApplyEmpId(String applyEmpId) {
		this.applyEmpId = applyEmpId;
	}

	public String getApplyEmpName() {
		return applyEmpName;
	}

	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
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

	public String getCurSeverityCode() {
		return curSeverityCode;
	}

	public void setCurSeverityCode(String curSeverityCode) {
		this.curSeverityCode = curSeverityCode;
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
}
