/*
 * Implements CfgEmpRelation persistence on the injected generic Hibernate DAO. Lookup by
 * supervisor id loads by primary key, so the supervisor id acts as the entity key and yields at
 * most one relation. Insert saves each element separately in list order, while deletion passes the
 * whole list to deleteAll in one call.
 */
package com.valdaza.dao.hibernate.emp.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.emp.ICfgEmpRelationDao;
import com.valdaza.model.hibernate.CfgEmpRelation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgEmpRelationDao implements ICfgEmpRelationDao {
    @Autowired
    IHibernateGenericDao<CfgEmpRelation, String> hibernateGenericDao;

    @Override
    public CfgEmpRelation getBySupervisorId(String supervisorId) {
        return hibernateGenericDao.get(CfgEmpRelation.class, supervisorId);
    }

    @Override
    public List<CfgEmpRelation> findAll() {
        return hibernateGenericDao.findAll(CfgEmpRelation.class);
    }

    @Override
    public void insert(List<CfgEmpRelation> cfgEmpRelationList) {
        // A null list throws NullPointerException before anything is saved, and an empty list
        // saves nothing.
        cfgEmpRelationList.forEach(cfgEmpRelation -> {
            hibernateGenericDao.save(cfgEmpRelation);
        });
    }

    @Override
    public void deleteAllRelationList(List<CfgEmpRelation> cfgEmpRelationList) {
        hibernateGenericDao.deleteAll(cfgEmpRelationList);
    }
}
