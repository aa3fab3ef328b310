/*
 * Implements workflow lookups by delegating to the generic Hibernate DAO. get loads one
 * CfgWorkflowMain by its Long id, and getByColumn returns the rows whose applyTypeCode property
 * equals the argument.
 */
package com.valdaza.dao.hibernate.cfg.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.cfg.ICfgWorkflowMainDao;
import com.valdaza.model.hibernate.CfgWorkflowMain;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgWorkflowMainDao implements ICfgWorkflowMainDao {
    @Autowired
    IHibernateGenericDao<CfgWorkflowMain, String> hibernateGenericDao;

    public CfgWorkflowMain get(Long id) throws Exception {
        return hibernateGenericDao.get(CfgWorkflowMain.class, id);
    }

    public List<CfgWorkflowMain> getByColumn(String applyTypeCode) throws Exception {
        return hibernateGenericDao.findByColumn(CfgWorkflowMain.class,"applyTypeCode",applyTypeCode);
    }

}
