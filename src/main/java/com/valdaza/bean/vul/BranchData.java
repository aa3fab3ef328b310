/*
 * Pairs a branch's text id with its display name as plain properties with no checks; either may be
 * null.
 */
package com.valdaza.bean.vul;

/**
 * One branch: its id and name.
 */
public class BranchData {
	private String branchID;
	private String branchName;

	public String getBranchID() {
		return branchID;
	}

	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
}
