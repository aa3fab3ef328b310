/*
 * Reads environment settings by category and updates code values by key through two MyBatis
 * statements. Each request bean is handed unchanged to the inherited session as the statement
 * parameter, and the bean is prototype-scoped.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.cfg.QueryEnvByCateReq;
import com.valdaza.bean.cfg.UpdateEnvCodeValueReq;
import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.dao.cfg.IEnvDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 环境配置表操作类接口实现
 *
 */
@Repository
@Scope("prototype")
public class EnvDao extends SqlSessionSupportIcs implements IEnvDao {
    /**
     * Only delegates to the superclass constructor and sets up no state of its own.
     */
    public EnvDao () {
        super();
    }
    
    @Override
    public List<CfgEnvironment> queryEnvByCate(QueryEnvByCateReq queryEnvByCateReq) throws Exception  {
        List<CfgEnvironment> result = super.getSqlSession().selectList("com-ics-cfg-dao-imp-EnvDao-queryByCate", queryEnvByCateReq);
        return result;
    }

    @Override
    public void updateCodeValueByKeys(UpdateEnvCodeValueReq updateEncCodeValueReq) throws Exception {
        // The updated-row count is discarded, so a key that matches nothing passes without error.
        super.getSqlSession().update("com-ics-cfg-dao-imp-EnvDao-updateCodeValueByKeys", updateEncCodeValueReq);
    }

}
