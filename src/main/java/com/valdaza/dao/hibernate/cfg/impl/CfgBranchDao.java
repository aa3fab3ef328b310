/*
 * Implements branch lookup by passing the branch id straight to the injected generic Hibernate DAO
 * as the CfgBranch primary key. Because of prototype scope, Spring creates a fresh instance for
 * each injection.
 */
package com.valdaza.dao.hibernate.cfg.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.cfg.ICfgBranchDao;
import com.valdaza.model.hibernate.CfgBranch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgBranchDao implements ICfgBranchDao {
    @Autowired
    IHibernateGenericDao<CfgBranch, String> hibernateGenericDao;

    public CfgBranch getByBranchId(String branchId) throws Exception {
        return hibernateGenericDao.get(CfgBranch.class, branchId);
    }
}
