/*
 * Minimal rescan request: a name, a repository, a policy, one plugin id and an IP list.
 * FinalRescanReq carries these five fields under the same names and types.
 */
package com.valdaza.bean.mware;

/**
 * 
 * 重新扫描实体
 *
 */
public class RescanReq {
    private String name;

    private RescanReqRepository repository;

    private RescanReqPolicy policy;

    /**
     * The plugin id is a string and is not checked here.
     */
    private String pluginID;

    /**
     * The IP list is one string, stored unchanged; its separators are never parsed.
     */
    private String ipList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RescanReqRepository getRepository() {
        return repository;
    }

    public void setRepository(RescanReqRepository repository) {
        this.repository = repository;
    }

    public RescanReqPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(RescanReqPolicy policy) {
        this.policy = policy;
    }

    public String getPluginID() {
        return pluginID;
    }

    public void setPluginID(String pluginID) {
        this.pluginID = pluginID;
    }

    public String getIpList() {
        return ipList;
    }

    public void setIpList(String ipList) {
        this.ipList = ipList;
    }
}
