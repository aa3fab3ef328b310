/*
 * Holds one dashboard row in which every field, including both dates, is a String. Any date
 * formatting therefore happens before values are set here, and date arithmetic needs parsing
 * first.
 */
package com.valdaza.bean.vul;

public class CurVulDashboard {
	private String id;
	private String riskId;
	private String riskName;
	private String assignDate;
	private String planCloseDate;
	private String curProcEmpId;
	private String procEmpName;
	/**
	 * severityValue and serverity are separate strings set independently. The second property is
	 * spelled serverity, so any binding must use that exact spelling.
	 */
	private String severityValue;
	private String serverity;
	/**
	 * procEmpBranchId sits beside curProcEmpId and procEmpName; nothing keeps the three consistent
	 * with one another.
	 */
	private String procEmpBranchId;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public String getCurProcEmpId() {
		return curProcEmpId;
	}
	public void setCurProcEmpId(String curProcEmpId) {
		this.curProcEmpId = curProcEmpId;
	}
	public String getProcEmpName() {
		return procEmpName;
	}
	public void setProcEmpName(String procEmpName) {
		this.procEmpName = procEmpName;
	}
	public String getSeverityValue() {
		return severityValue;
	}
	public void setSeverityValue(String severityValue) {
		this.severityValue = severityValue;
	}
	public String getServerity() {
		return serverity;
	}
	public void setServerity(String serverity) {
		this.serverity = serverity;
	}
	public String getProcEmpBranchId() {
		return procEmpBranchId;
	}
	public void setProcEmpBranchId(String procEmpBranchId) {
		this.procEmpBranchId = procEmpBranchId;
	}

	
	
}
