package com.valdaza.dao.cfg;

import com.valdaza.bean.common.CfgDeviceInfo;

import java.util.List;

/**
 * Contract for device lookups by IP or IP list, for the full table, and for a wipe-then-insert
 * reload through deleteAllDeviceInfo and insertDeviceInfo.
 */
public interface IDeviceInfoDao {

    /**
     * 查询设备信息
     * 
     * @param ipList
     *            List<String> IP列表
     * @return 包含设备名称的设备信息
     * @throws Exception
     */
    List<CfgDeviceInfo> selectCfgDeviceInfoByIP(List<String> ipList) throws Exception;

    /**
     * 查询设备信息
     * 
     * @param ip
     *            String IP
     * @return 包含设备名称的设备信息
     * @throws Exception
     */
    CfgDeviceInfo selectOneCfgDeviceInfoByIP(String ip) throws Exception;

    /**
     * 查询设备信息（全部）
     * 
     * @return 包含IP和DEVICE_NAME的设备信息
     * @throws Exception
     */
    List<CfgDeviceInfo> selectCfgDeviceInfo() throws Exception;

    /**
     * 删除设备信息（全部）
     * 
     * @throws Exception
     */
    int deleteAllDeviceInfo() throws Exception;

    /**
     * 插入设备信息（单条）
     * 
     * @throws Exception
     */
    int insertDeviceInfo(CfgDeviceInfo cfgDeviceInfo) throws Exception;
}
