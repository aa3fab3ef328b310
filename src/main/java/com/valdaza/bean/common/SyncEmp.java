package com.valdaza.bean.common;

/** One employee row read from the directory for the employee sync (SYNC_EMP). */
public class SyncEmp {
	private String empId;
	private String name;
	private String branchId;
	private String branchName;
	private String authorizedLevel;
	private String authorizedName;
	private String rank;
	private String rankName;
	private String section;
	private String sectionName;
	private String supervisorEmp;
	private String agentEmp;
	private String sexName;
	private String ext;
	private String emailAlias;
	private String childBranchId;
	private String parentBranchId;
	private String financeId;
	private String partTimeName;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getAuthorizedLevel() {
		return authorizedLevel;
	}

	public void setAuthorizedLevel(String authorizedLevel) {
		this.authorizedLevel = authorizedLevel;
	}

	public String getAuthorizedName() {
		return authorizedName;
	}

	public void setAuthorizedName(String authorizedName) {
		this.authorizedName = authorizedName;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getRankName() {
		return rankName;
	}

	public void setRankName(String rankName) {
		this.rankName = rankName;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getSupervisorEmp() {
		return supervisorEmp;
	}

	public void setSupervisorEmp(String supervisorEmp) {
		this.supervisorEmp = supervisorEmp;
	}

	public String getAgentEmp() {
		return agentEmp;
	}

	public void setAgentEmp(String agentEmp) {
		this.agentEmp = agentEmp;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getEmailAlias() {
		return emailAlias;
	}

	public void setEmailAlias(String emailAlias) {
		this.emailAlias = emailAlias;
	}

	public String getChildBranchId() {
		return childBranchId;
	}

	public void setChildBranchId(String childBranchId) {
		this.childBranchId = childBranchId;
	}

	public String getParentBranchId() {
		return parentBranchId;
	}

	public void setParentBranchId(String parentBranchId) {
		this.parentBranchId = parentBranchId;
	}

	public String getFinanceId() {
		return financeId;
	}

	public void setFinanceId(String financeId) {
		this.financeId = financeId;
	}

	public String getPartTimeName() {
		return partTimeName;
	}

	public void setPartTimeName(String partTimeName) {
		this.partTimeName = partTimeName;
	}

}
