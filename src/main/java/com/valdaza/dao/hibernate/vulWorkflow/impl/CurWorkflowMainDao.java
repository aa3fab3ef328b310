/*
 * Loads one CurWorkflowMain by its Long primary key through a generic Hibernate DAO typed with a
 * Long id, and adds no logic of its own.
 */
package com.valdaza.dao.hibernate.vulWorkflow.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurWorkflowMainDao;
import com.valdaza.model.hibernate.CurWorkflowMain;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * CurWorkflowMainDao 实现
 *
 */
@Repository
@Scope("prototype")
public class CurWorkflowMainDao implements ICurWorkflowMainDao {
   @Autowired
   IHibernateGenericDao<CurWorkflowMain,Long> curWorkflowMainLongIHibernateGenericDao;

    @Override
    public CurWorkflowMain getCurWorkflowMainById(Long id) throws Exception {
        // The entity class is passed with the id so the generic DAO knows which mapped type to
        // read.
        return curWorkflowMainLongIHibernateGenericDao.get(CurWorkflowMain.class,id);
    }
}
