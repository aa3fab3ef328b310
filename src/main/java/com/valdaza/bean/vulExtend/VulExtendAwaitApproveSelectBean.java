/*
 * Row for a list of extension applications awaiting approval. Compared with the application row,
 * it adds workflowId for the specific step, product and the vulnerability's status code, and it
 * drops createUser and the workflow main status code. All fields have boxed or reference types and
 * start null.
 */
package com.valdaza.bean.vulExtend;

import java.util.Date;

/**
 * Row of the list of extension applications awaiting approval.
 */
public class VulExtendAwaitApproveSelectBean {

	private Long id;
	private Long vulId;
	private Long workflowMainId;
	/**
	 * workflowId names one step, separate from workflowMainId, so an action on the row can target
	 * that step.
	 */
	private Long workflowId;
	private String applyEmpId;
	private String applyEmpName;
	/**
	 * Original and requested plan close dates; their order is not checked here.
	 */
	private Date oriPlanCloseDate;
	private Date newPlanCloseDate;
	private String description;
	private String product;
	private String riskId;
	private String riskName;
	private String ip;
	private String port;
	private String curSeverityCode;
	/**
	 * vulStatusCode carries the vulnerability's status, not the workflow's.
	 */
	private String vulStatusCode;
	private Date createDate;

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

	public Long getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(Long workflowId) {
		this.workflowId = workflowId;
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

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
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

	public String getVulStatusCode() {
		return vulStatusCode;
	}

	public void setVulStatusCode(String vulStatusCode) {
		this.vulStatusCode = vulStatusCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
