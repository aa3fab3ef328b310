package com.valdaza.dao.cfg;

import com.valdaza.bean.cfg.QueryEnvByCateReq;
import com.valdaza.bean.cfg.UpdateEnvCodeValueReq;
import com.valdaza.bean.common.CfgEnvironment;

import java.util.List;

/**
 * 环境配置表操作类接口
 *
 */
public interface IEnvDao {

    /**
     * 根据分类查询环境配置表
     *
     * @param queryEnvByCateReq
     *            查询条件
     * @return List<CfgEnvironment> 环境配置对象
     * @throws Exception
     */
    List<CfgEnvironment> queryEnvByCate(QueryEnvByCateReq queryEnvByCateReq) throws Exception;

    /**
     * 根据键更新环境配置表的代码值
     *
     * @param updateEncCodeValueReq
     *            更新条件
     * @throws Exception
     */
    void updateCodeValueByKeys(UpdateEnvCodeValueReq updateEncCodeValueReq) throws Exception;
}
