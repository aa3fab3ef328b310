package com.valdaza.bean.common;

/** One branch row read from the directory for the branch sync (SYNC_BRANCH). */
public class SyncBranch {
	private String branchId;
	private String financeId;
	private String branchName;
	private String branchNameShort;
	private String humanResourcesBranchId;

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getFinanceId() {
		return financeId;
	}

	public void setFinanceId(String financeId) {
		this.financeId = financeId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getBranchNameShort() {
		return branchNameShort;
	}

	public void setBranchNameShort(String branchNameShort) {
		this.branchNameShort = branchNameShort;
	}

	public String getHumanResourcesBranchId() {
		return humanResourcesBranchId;
	}

	public void setHumanResourcesBranchId(String humanResourcesBranchId) {
		this.humanResourcesBranchId = humanResourcesBranchId;
	}

}
