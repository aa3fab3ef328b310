/*
 * Reads system settings by code or by code category through MyBatis. It also adds an ordered
 * variant that sorts the category result in memory by sequence number.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 系统配置表操作类接口实现
 *
 */
@Repository
@Scope("prototype")
public class SystemConfigDao extends SqlSessionSupportIcs implements ISystemConfigDao {

    @Override
    public CfgSystemConfig queryByCode(String code) throws Exception {
        // Returns null when no row has the code, and selectOne throws if several do.
        CfgSystemConfig result = (CfgSystemConfig) super.getSqlSession().selectOne("com-ics-cfg-dao-imp-SystemConfigDao-queryByCode", code);
        return result;
    }

    @Override
    public List<CfgSystemConfig> queryByCodeCate(String codeCate) throws Exception {
        List<CfgSystemConfig> result = super.getSqlSession().selectList("com-ics-cfg-dao-imp-SystemConfigDao-queryByCodeCate", codeCate);
        return result;
    }

    @Override
    public List<CfgSystemConfig> queryByCodeCateoOrderBySeq(String codeCate) throws Exception {
        // Reuses the unordered query and sorts its list in place, so the returned list is the one
        // MyBatis produced, now ascending by seq. An empty category gives an empty list.
        List<CfgSystemConfig> result = queryByCodeCate(codeCate);
        Collections.sort(result, ((v1, v2) -> {
            // Only the sign of the difference is kept: seq 7 against 3 gives 4, which is returned
            // as 1.
            long v = v1.getSeq() - v2.getSeq();
            if (v < 0) {
                return -1;
            } else if (v > 0) {
                return 1;
            } else {
                return 0;
            }
        }));
        return result;
    }
}
