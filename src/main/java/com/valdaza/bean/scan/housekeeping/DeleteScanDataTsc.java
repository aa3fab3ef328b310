/*
 * Holds the outcome of one housekeeping delete for a record keyed by vulId, split into repository,
 * policy and scan result parts plus an error message. It has the same shape as
 * DeleteScanDataRapid7 but has three parts instead of two. Each part is a DeleteScanData subtype
 * that adds no fields.
 */
package com.valdaza.bean.scan.housekeeping;

public class DeleteScanDataTsc {
    /**
     * Boxed Long, so it is null until set, and unboxing it unchecked throws NullPointerException.
     */
    private Long vulId;
    private DeleteRepositoryData deleteRepositoryData;
    private DeletePolicyData deletePolicyData;
    private DeleteScanResultData deleteScanResultData;
    /**
     * Stays null unless a caller sets it; no method here fills it in.
     */
    private String errorMsg;

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public DeleteRepositoryData getDeleteRepositoryData() {
        return deleteRepositoryData;
    }

    public void setDeleteRepositoryData(DeleteRepositoryData deleteRepositoryData) {
        this.deleteRepositoryData = deleteRepositoryData;
    }

    public DeletePolicyData getDeletePolicyData() {
        return deletePolicyData;
    }

    public void setDeletePolicyData(DeletePolicyData deletePolicyData) {
        this.deletePolicyData = deletePolicyData;
    }

    public DeleteScanResultData getDeleteScanResultData() {
        return deleteScanResultData;
    }

    public void setDeleteScanResultData(DeleteScanResultData deleteScanResultData) {
        this.deleteScanResultData = deleteScanResultData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
