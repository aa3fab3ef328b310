/*
 * Gathers filter, paging and sort criteria for a risk recast application search. Each criterion is
 * paired with an isOpen flag that starts false, so a value can be present but switched off. The
 * bean does not tie a flag to its value; whatever reads it decides how each pair is applied.
 * Paging and sort settings are plain strings that are not parsed or checked here.
 */
package com.valdaza.bean.riskRecast;

import java.util.Date;
import java.util.List;

public class CurRiskRecastApplySelect {
	/**
	 * The flags start false but are boxed, so a setter can still store null, and a reader that
	 * unboxes one without a null check throws NullPointerException.
	 */
	private Boolean isOpenIdKeyword = false;
	private String idKeyword;//編號關鍵字
	private Boolean isOpenRiskIDKeyword = false;
	private String riskIDKeyword;//風險項目代碼條件篩選關鍵字
	private Boolean isOpenRiskNameKeyword = false;
	private String riskNameKeyword;//風險項目名稱條件篩選關鍵字
	private Boolean isOpenSeverity = false;
	/**
	 * The list setters keep the caller's reference and the getters return that same object, so
	 * later edits to the list show through; an empty list and null stay distinct.
	 */
	private List<String> severity;//風險等級條件篩選關鍵字
	private Boolean isOpenWorlFlowStatusMain = false;
	private List<String> worlFlowStatusMain;//目前作業條件篩選關鍵字
	private Boolean isOpenApplyEmpId = false;
	private List<String> applyEmpId;//申請人條件篩選關鍵字
	private Boolean isOpenWorkFlowApplyType = false;
	private List<String> workFlowApplyType;//目前申請狀態條件篩選關鍵字
	private Boolean isOpenBranchID = false;
	private String branchID;//條件篩選關鍵字
	private Boolean isOpenCreateDateBefore = false;
	/**
	 * The before and after dates are independent bounds with their own flags; nothing here checks
	 * their order or that a date is set when its flag is on.
	 */
	private Date createDateBefore;//創建日期頭部
	private Boolean isOpenCreateDateAfter = false;
	private Date createDateAfter;//創建日期尾部
	
	/**
	 * offset and numOfPageData are strings, so readers must parse them; an empty or non-numeric
	 * value is stored without complaint.
	 */
	private String offset;
	private String numOfPageData; 
	/**
	 * predicate and reverse are free strings with no allowed values enforced here.
	 */
	private String predicate;
	private String reverse;
	
	/**
	 * Under JavaBeans naming, a getIsOpen prefix on a Boolean getter yields properties named
	 * isOpenRiskIDKeyword and so on, so renaming an accessor changes the property name that
	 * binding code sees.
	 */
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
	public Boolean getIsOpenSeverity() {
		return isOpenSeverity;
	}
	public void setIsOpenSeverity(Boolean isOpenSeverity) {
		this.isOpenSeverity = isOpenSeverity;
	}
	public Boolean getIsOpenWorlFlowStatusMain() {
		return isOpenWorlFlowStatusMain;
	}
	public void setIsOpenWorlFlowStatusMain(Boolean isOpenWorlFlowStatusMain) {
		this.isOpenWorlFlowStatusMain = isOpenWorlFlowStatusMain;
	}
	public Boolean getIsOpenApplyEmpId() {
		return isOpenApplyEmpId;
	}
	public void setIsOpenApplyEmpId(Boolean isOpenApplyEmpId) {
		this.isOpenApplyEmpId = isOpenApplyEmpId;
	}
	public Boolean getIsOpenWorkFlowApplyType() {
		return isOpenWorkFlowApplyType;
	}
	public void setIsOpenWorkFlowApplyType(Boolean isOpenWorkFlowApplyType) {
		this.isOpenWorkFlowApplyType = isOpenWorkFlowApplyType;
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
	public String getIdKeyword() {
		return idKeyword;
	}
	public void setIdKeyword(String idKeyword) {
		this.idKeyword = idKeyword;
	}
	public List<String> getSeverity() {
		return severity;
	}
	public void setSeverity(List<String> severity) {
		this.severity = severity;
	}
	public List<String> getWorlFlowStatusMain() {
		return worlFlowStatusMain;
	}
	public void setWorlFlowStatusMain(List<String> worlFlowStatusMain) {
		this.worlFlowStatusMain = worlFlowStatusMain;
	}
	public List<String> getApplyEmpId() {
		return applyEmpId;
	}
	public void setApplyEmpId(List<String> applyEmpId) {
		this.applyEmpId = applyEmpId;
	}
	public List<String> getWorkFlowApplyType() {
		return workFlowApplyType;
	}
	public void setWorkFlowApplyType(List<String> workFlowApplyType) {
		this.workFlowApplyType = workFlowApplyType;
	}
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
	public Date getCreateDateBefore() {
		return createDateBefore;
	}
	public void setCreateDateBefore(Date createDateBefore) {
		this.createDateBefore = createDateBefore;
	}
	public Date getCreateDateAfter() {
		return createDateAfter;
	}
	public void setCreateDateAfter(Date createDateAfter) {
		this.createDateAfter = createDateAfter;
	}
	public Boolean getIsOpenIdKeyword() {
		return isOpenIdKeyword;
	}
	public void setIsOpenIdKeyword(Boolean isOpenIdKeyword) {
		this.isOpenIdKeyword = isOpenIdKeyword;
	}
	public Boolean getIsOpenCreateDateBefore() {
		return isOpenCreateDateBefore;
	}
	public void setIsOpenCreateDateBefore(Boolean isOpenCreateDateBefore) {
		this.isOpenCreateDateBefore = isOpenCreateDateBefore;
	}
	public Boolean getIsOpenCreateDateAfter() {
		return isOpenCreateDateAfter;
	}
	public void setIsOpenCreateDateAfter(Boolean isOpenCreateDateAfter) {
		this.isOpenCreateDateAfter = isOpenCreateDateAfter;
	}
	public String getOffset() {
		return offset;
	}
	public void setOffset(String offset) {
		this.offset = offset;
	}
	public String getNumOfPageData() {
		return numOfPageData;
	}
	public void setNumOfPageData(String numOfPageData) {
		this.numOfPageData = numOfPageData;
	}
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
}
