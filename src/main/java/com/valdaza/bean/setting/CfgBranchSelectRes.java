/*
 * Holds one branch's id and name as plain strings, both null until set and never checked.
 */
package com.valdaza.bean.setting;

/**
 * Branch row returned by the role setting branch query.
 */
public class CfgBranchSelectRes {
    /**
     * The id is text, not a number.
     */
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
