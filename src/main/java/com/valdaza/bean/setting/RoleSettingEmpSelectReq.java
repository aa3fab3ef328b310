package com.valdaza.bean.setting;

/**
 * Criteria of the branch employee query used in role setting.
 */
public class RoleSettingEmpSelectReq {
    private String branchID;

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }
}
