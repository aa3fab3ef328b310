/*
 * Finds a CfgEnvironment entry by collecting equality restrictions and passing them to the generic
 * Hibernate DAO's restriction query. The category and code filters are optional, but the
 * environmentCode filter is always added, so results are limited to entries matching the value
 * ApEvn returns for environment.code.
 */
package com.valdaza.dao.hibernate.cfg.impl;

import com.valdaza.bean.common.CfgEnvironment;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.cfg.ICfgEnvDao;
import com.valdaza.util.generic.ApEvn;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.SimpleExpression;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgEnvDao implements ICfgEnvDao {
    @Autowired
    IHibernateGenericDao<CfgEnvironment, String> hibernateGenericDao;

    public CfgEnvironment findByCateCode(EnvConfig.CATE cate, String code) throws Exception {
        CfgEnvironment cfgEnvironment = new CfgEnvironment();

        // A null cate or an empty code drops that filter, so with both absent every entry for the
        // current environment code matches.
        List<SimpleExpression> restrictionsList = new ArrayList<>();
        if (cate != null)
            restrictionsList.add(Restrictions.eq("cate", cate.toString()));
        if (!StringUtil.isEmpty(code))
            restrictionsList.add(Restrictions.eq("code", code));
        restrictionsList.add(Restrictions.eq("environmentCode", ApEvn.get("environment.code")));

        List<CfgEnvironment> cfgEnvironmentList = hibernateGenericDao.findByRestrictions(CfgEnvironment.class, restrictionsList, null, null, true);

        // Only the first match is returned; when nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        cfgEnvironment = cfgEnvironmentList.get(0);

        return cfgEnvironment;
    }

}
