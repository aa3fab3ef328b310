/*
 * Implements employee reads by passing each call straight to the injected generic Hibernate DAO.
 * get loads one CfgEmp using the id as its primary key, and findAll returns all CfgEmp records.
 */
package com.valdaza.dao.hibernate.emp.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.emp.ICfgEmpDao;
import com.valdaza.model.hibernate.CfgEmp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgEmpDao implements ICfgEmpDao {
    @Autowired
    IHibernateGenericDao<CfgEmp, String> hibernateGenericDao;

    @Override
    public CfgEmp get(String id) {
        return hibernateGenericDao.get(CfgEmp.class, id);
    }

    @Override
    public List<CfgEmp> findAll() {
        return hibernateGenericDao.findAll(CfgEmp.class);
    }
}
