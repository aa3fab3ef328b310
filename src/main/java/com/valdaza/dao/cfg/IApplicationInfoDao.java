package com.valdaza.dao.cfg;

import com.valdaza.bean.common.CfgApplication;

import java.util.List;
import java.util.Map;

/**
 * Contract for application lookups by IP, by AP_ID or by AP_ID list, for the full table keyed by
 * AP_ID, and for a wipe-then-insert reload through deleteAllApplicationInfo and
 * insertApplicationInfo.
 */
public interface IApplicationInfoDao {
    
    /**
     * 查询应用程序信息(按IP）
     * 
     * @param ip
     *            IP
     * @return 包含AP_ID和AP_NAME的应用程序信息
     * @throws Exception
     */
    List<CfgApplication> selectCfgApplicationInfoByIP(String ip) throws Exception;

    /**
     * 查询应用程序信息(按AP_ID）
     * 
     * @param apId
     *            AP_ID
     * @return 包含AP_ID和AP_NAME的应用程序信息
     * @throws Exception
     */
    List<CfgApplication> selectCfgApplicationInfoByAPID(String apId) throws Exception;

    /**
     * 查询应用程序信息(按AP_ID列表）
     * 
     * @param apIdList
     *            AP_ID列表
     * @return 包含AP_ID和AP_NAME的应用程序信息
     * @throws Exception
     */
    List<CfgApplication> selectCfgApplicationInfoByAPIDList(List<String> apIdList) throws Exception;

    /**
     * 查询应用程序信息（全部）
     * 
     * @return 包含AP_ID和AP_NAME的应用程序信息
     * @throws Exception
     */
    Map<String, CfgApplication> selectCfgApplicationInfo() throws Exception;

    /**
     * 删除应用程序信息（全部）
     * 
     * @throws Exception
     */
    int deleteAllApplicationInfo() throws Exception;

    /**
     * 插入应用程序信息（单条）
     * 
     * @throws Exception
     */
    int insertApplicationInfo(CfgApplication cfgApplicationInfo) throws Exception;
    
    
}
