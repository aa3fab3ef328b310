/*
 * Pairs one product with a list of IP strings for a selection; the list is stored as passed, not
 * copied, and may be null or empty.
 */
package com.valdaza.bean.scan.rescan;

import java.util.List;

/**
 * Product and IP list used to select rescan repositories.
 */
public class RescanRepoProductIpListSelect {
    private String product;
    private List<String> ipList;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public List<String> getIpList() {
        return ipList;
    }

    public void setIpList(List<String> ipList) {
        this.ipList = ipList;
    }
}
