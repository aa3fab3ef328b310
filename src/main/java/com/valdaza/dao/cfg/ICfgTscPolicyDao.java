package com.valdaza.dao.cfg;

import com.valdaza.bean.common.CfgTscPolicy;

/**
 * 数据库操作接口
 *
 */
public interface ICfgTscPolicyDao {

    /**
     * 插入cfgTscPolicyInfo
     *
     * @throws Exception
     */
    void insertCfgTscPolicy(CfgTscPolicy cfgTscPolicyInfo) throws Exception;

    /**
     * 查找数据库表中的cfgTscPolicyInfo
     *
     * @return CfgTscPolicy
     * @throws Exception
     */
    CfgTscPolicy selectCfgTscPolicyByRiskResultId(Long riskResultId) throws Exception;
}
