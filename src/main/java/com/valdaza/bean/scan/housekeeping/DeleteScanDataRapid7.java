/*
 * Groups the outcome of one housekeeping delete for a record keyed by vulId, with a site part, a
 * scan template part and an error message. Each part is a DeleteScanData subtype that adds no
 * fields of its own. The setters assign directly with no checks, so every field stays null until a
 * caller sets it.
 */
package com.valdaza.bean.scan.housekeeping;

public class DeleteScanDataRapid7 {
    private Long vulId;
    private DeleteSiteData deleteSiteData;
    private DeleteScanTemplateData deleteScanTemplateData;
    private String errorMsg;

    public Long getVulId() {
        return vulId;
    }

    public void setVulId(Long vulId) {
        this.vulId = vulId;
    }

    public DeleteSiteData getDeleteSiteData() {
        return deleteSiteData;
    }

    public void setDeleteSiteData(DeleteSiteData deleteSiteData) {
        this.deleteSiteData = deleteSiteData;
    }

    public DeleteScanTemplateData getDeleteScanTemplateData() {
        return deleteScanTemplateData;
    }

    public void setDeleteScanTemplateData(DeleteScanTemplateData deleteScanTemplateData) {
        this.deleteScanTemplateData = deleteScanTemplateData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
