/*
 * Carries the inputs of one notification event: an event code, the ids it concerns and an optional
 * CurVulWorkflowApply entity. The bean only stores values; which fields must be filled depends on
 * the caller, and each stays null until its setter runs.
 */
package com.valdaza.bean.noti;

import com.valdaza.model.hibernate.CurVulWorkflowApply;

public class NotiInfoBean {
	private String notiEventCode;
	private Long vulId;
	/**
	 * riskId and empId are Strings while vulId and the apply ids are Longs, so values cannot be
	 * moved between them without conversion.
	 */
	private String riskId;
	private String empId;
	private Long vulApplyId;
	private Long riskApplyId;
	private CurVulWorkflowApply curVulWorkflowApply;
	
	public String getNotiEventCode() {
		return notiEventCode;
	}
	public void setNotiEventCode(String notiEventCode) {
		this.notiEventCode = notiEventCode;
	}
	public Long getVulId() {
		return vulId;
	}
	public void setVulId(Long vulId) {
		this.vulId = vulId;
	}
	public String getRiskId() {
		return riskId;
	}
	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}
	public String getEmpId() {
		return empId;
	}
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public Long getVulApplyId() {
		return vulApplyId;
	}
	public void setVulApplyId(Long vulApplyId) {
		this.vulApplyId = vulApplyId;
	}
	public Long getRiskApplyId() {
		return riskApplyId;
	}
	public void setRiskApplyId(Long riskApplyId) {
		this.riskApplyId = riskApplyId;
	}
	public CurVulWorkflowApply getCurVulWorkflowApply() {
		return curVulWorkflowApply;
	}
	public void setCurVulWorkflowApply(CurVulWorkflowApply curVulWorkflowApply) {
		this.curVulWorkflowApply = curVulWorkflowApply;
	}
	
	

}
