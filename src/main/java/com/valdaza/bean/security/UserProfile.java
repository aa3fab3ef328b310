/*
 * Profile of a user, holding employee identifiers, supervisor, branch, rank, contact extension,
 * product type and deputy details. Most accessors read and write fields directly.
 * getDeputyFormatId instead computes its value on each call from id, isDeputy and deputyId through
 * UserUtil.
 */
package com.valdaza.bean.security;

import com.valdaza.util.generic.UserUtil;

/**
 * <ul>
 * <li>Function: profile user</li>
 * </ul>
 */
public class UserProfile {
    private String lightId;
    private String id;
    private String supervisorEmpId;
    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    private int empStatus;
    private String name;
    private String branchId;
    private String rank;
    private String sexName;
    private String ext;
    /**
     * Defaults to false, so getDeputyFormatId can unbox it safely after the no-argument
     * constructor. Callers must not pass null to setIsDeputy, since that unboxing would then throw
     * NullPointerException.
     */
    private Boolean isDeputy = false;
    private String deputyId;
    private String deputyName;
    private String productType;
    private String deputyFormatId;

    public UserProfile() {}
    /**
     * Sets only the three fields that getDeputyFormatId reads; the primitive boolean is autoboxed
     * into isDeputy. Every other field stays null, and empStatus stays 0.
     */
    public UserProfile(String id, boolean isDeputy, String deputyId) {
        this.id = id;
        this.isDeputy = isDeputy;
        this.deputyId = deputyId;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupervisorEmpId() {
        return supervisorEmpId;
    }

    public void setSupervisorEmpId(String supervisorEmpId) {
        this.supervisorEmpId = supervisorEmpId;
    }

    public int getEmpStatus() {
        return empStatus;
    }

    public void setEmpStatus(int empStatus) {
        this.empStatus = empStatus;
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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }

    public String getDeputyId() { return deputyId; }
    public void setDeputyId(String deputyId) { this.deputyId = deputyId; }
    public Boolean getIsDeputy() { return isDeputy; }
    public void setIsDeputy(Boolean deputy) { isDeputy = deputy; }

    public String getDeputyName() { return deputyName; }
    public void setDeputyName(String deputyName) { this.deputyName = deputyName; }

    public String getProductType() { return productType; }
    public void setProductType(String productType) { this.productType = productType; }

    public String getDeputyFormatId() {
        // Recomputed from the current id, isDeputy and deputyId on every call, so later setter
        // calls on those fields change the result. For example, setting deputyId after
        // construction changes what the next call returns.
        return UserUtil.getDeputyFormatId(id, isDeputy.booleanValue(), deputyId);
    }

    public void setDeputyFormatId(String deputyFormatId) {
        this.deputyFormatId = deputyFormatId;
    }
}
