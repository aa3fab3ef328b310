/*
 * Reads and writes device rows keyed by IP through MyBatis statements, each method passing its
 * argument unchanged to the inherited session. The prototype scope gives each lookup a new
 * instance. The single-row lookup and the insert both guard against a null argument, and insert
 * failures are rewrapped with the device IP.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.common.CfgDeviceInfo;
import com.valdaza.dao.cfg.IDeviceInfoDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 设备信息数据操作
 *
 */
@Repository
@Scope("prototype")
public class DeviceInfoDao extends SqlSessionSupportIcs implements IDeviceInfoDao {

    @Override
    public List<CfgDeviceInfo> selectCfgDeviceInfoByIP(List<String> ipList) throws Exception {
        // The whole IP list goes to one statement as a single parameter, rather than being queried
        // IP by IP.
        List<CfgDeviceInfo> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-DeviceInfoDao-queryCfgDeviceInfoByList", ipList);
        return result;
    }

    @Override
    public CfgDeviceInfo selectOneCfgDeviceInfoByIP(String ip) throws Exception {
        CfgDeviceInfo cfgDeviceInfo = null;
        // A null IP skips the query and returns null, the same result as an IP with no matching
        // row. More than one match makes selectOne throw.
        if (null != ip) {
            cfgDeviceInfo = (CfgDeviceInfo) super.getSqlSession()
                    .selectOne("com-ics-cfg-dao-imp-DeviceInfoDao-selectOneCfgDeviceInfoByIP", ip);
        }
        return cfgDeviceInfo;
    }

    @Override
    public List<CfgDeviceInfo> selectCfgDeviceInfo() throws Exception {
        List<CfgDeviceInfo> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-DeviceInfoDao-queryCfgDeviceInfo");
        return result;

    }

    @Override
    public int deleteAllDeviceInfo() throws Exception {
        return super.getSqlSession().delete("com-ics-cfg-dao-impl-DeviceInfoDao-deleteAllDeviceInfo");
    }

    @Override
    public int insertDeviceInfo(CfgDeviceInfo cfgDeviceInfo) throws Exception {
        int insertCount = 0;
        try {
            // Null input returns 0 with no database call.
            if (null != cfgDeviceInfo) {
                insertCount = super.getSqlSession().insert("com-ics-cfg-dao-impl-DeviceInfoDao-insertDeviceInfo", cfgDeviceInfo);
            }
        } catch (Exception e) {
            // 把异常继续往上抛
            String errMsg = "Save Error(IP) : " + cfgDeviceInfo.getIp() + " : " + e.getMessage();
            // ExceoptionUtil.handle converts the original exception into an IcsException whose
            // message names the failing IP, and that exception is then rethrown.
            IcsException exception = ExceoptionUtil.handle(this.getClass(), errMsg, e);
            throw exception;
        }
        return insertCount;
    }
}
