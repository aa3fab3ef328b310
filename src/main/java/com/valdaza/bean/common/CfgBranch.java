/*
 * Pairs a branch id with its name as two mutable strings, both null until set.
 */
package com.valdaza.bean.common;

/** One branch row (CFG_BRANCH). */
public class CfgBranch {
	private String branchId;
	private String branchName;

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

}
