/*
 * Query input that names a branch by branchID and carries an isOpenBranchID flag. The flag is a
 * boxed Boolean, so it can be null as well as true or false.
 */
package com.valdaza.bean.vul;

/**
 * <ul>
 * <li>Business: จัดการ user/permission</li>
 * <li>Function: BranchEmpQueryReq</li>
 * </ul>
 */
public class BranchEmpQueryReq {
    private String branchID;
    private Boolean isOpenBranchID;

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
}
