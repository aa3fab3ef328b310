package com.valdaza.bean.scan.housekeeping;

/**
 * One scan-tool object to delete: its id, whether it is deleted, and how many tries were made.
 */
public class DeleteScanData {
    private String id;
    private Boolean deleted;
    private Integer retryCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
}
