/*
 * Reads and writes application rows through MyBatis statements named by string IDs, each method
 * passing its argument unchanged to the session from the inherited getSqlSession. The prototype
 * scope gives each lookup of the bean its own instance. Only the full-table read reshapes rows,
 * into a map keyed by AP_ID, and inserts rewrap failures with the row's AP_ID and IP.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.common.CfgApplication;
import com.valdaza.dao.cfg.IApplicationInfoDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.util.generic.ExceoptionUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 应用程序信息数据操作
 *
 */
@Repository
@Scope("prototype")
public class ApplicationInfoDao extends SqlSessionSupportIcs implements IApplicationInfoDao {

    @Override
    public List<CfgApplication> selectCfgApplicationInfoByIP(String ip) throws Exception {
        List<CfgApplication> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-ApplicationInfoDao-queryCfgApplicationInfoByIP", ip);
        return result;
    }

    @Override
    public List<CfgApplication> selectCfgApplicationInfoByAPID(String apId) throws Exception {
        List<CfgApplication> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-ApplicationInfoDao-queryCfgApplicationInfoByAPID", apId);
        return result;
    }

    @Override
    public List<CfgApplication> selectCfgApplicationInfoByAPIDList(List<String> apIdList) throws Exception {
        List<CfgApplication> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-ApplicationInfoDao-queryCfgApplicationInfoByAPIDList", apIdList);
        return result;
    }
    

    /**
     * Rows go into a LinkedHashMap, so iteration keeps the query's row order. When two rows share
     * an AP_ID, the later row replaces the earlier value, but the key keeps its first position. An
     * empty result gives an empty map.
     */
    @Override
    public Map<String, CfgApplication> selectCfgApplicationInfo() throws Exception {
        List<CfgApplication> result = super.getSqlSession()
                .selectList("com-ics-cfg-dao-imp-ApplicationInfoDao-queryCfgApplicationInfo");
        Map<String, CfgApplication> ret = new LinkedHashMap<>();
        for (CfgApplication item : result) {
            ret.put(item.getApId(), item);
        }
        return ret;

    }

    @Override
    public int deleteAllApplicationInfo() throws Exception {
        // Returns the number of rows the delete statement removed, as MyBatis reports it.
        return super.getSqlSession().delete("com-ics-cfg-dao-impl-ApplicationInfoDao-deleteAllApplicationInfo");
    }

    @Override
    public int insertApplicationInfo(CfgApplication cfgApplicationInfo) throws Exception {
        int insertCount = 0;
        try {
            // A null argument skips the insert and returns 0 instead of failing.
            if (null != cfgApplicationInfo) {
                insertCount = super.getSqlSession().insert("com-ics-cfg-dao-impl-ApplicationInfoDao-insertApplicationInfo", cfgApplicationInfo);
            }
        } catch (Exception e) {
            // 把异常继续往上抛
            String errMsg = "Save Error(AP_ID/IP) : " + cfgApplicationInfo.getApId() + " / " + cfgApplicationInfo.getIp() + " : " + e.getMessage();
            // ExceoptionUtil.handle turns the original exception into an IcsException whose
            // message names the failing row's AP_ID and IP, and that exception is thrown on to the
            // caller.
            IcsException exception = ExceoptionUtil.handle(this.getClass(), errMsg, e);
            throw exception;
        }
        return insertCount;
    }
}
