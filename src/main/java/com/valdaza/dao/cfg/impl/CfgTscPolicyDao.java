/*
 * Inserts and looks up TSC policy rows through two MyBatis statements on the inherited session,
 * and the bean is prototype-scoped.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.common.CfgTscPolicy;
import com.valdaza.dao.cfg.ICfgTscPolicyDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 数据库操作实现
 *
 */
@Repository
@Scope("prototype")
public class CfgTscPolicyDao extends SqlSessionSupportIcs implements ICfgTscPolicyDao {

    @Override
    public void insertCfgTscPolicy(CfgTscPolicy cfgTscPolicyInfo) throws Exception {
        // A null policy is ignored, and the insert count is discarded.
        if (null != cfgTscPolicyInfo) {
            super.getSqlSession().insert("com-ics-dao-cfg-impl-TscPolicyDao-insertCfgTscPolicy", cfgTscPolicyInfo);
        }
    }

    @Override
    public CfgTscPolicy selectCfgTscPolicyByRiskResultId(Long riskResultId) throws Exception {
        // MyBatis selectOne yields null when no row matches the risk result ID and throws if more
        // than one does.
        return super.getSqlSession().selectOne("com-ics-dao-cfg-impl-TscPolicyDao-selectCfgTscPolicyByRiskResultId", riskResultId);
    }

}
