/*
 * Reads HisCurVul records, either all of them or only those whose vulStatusCode property equals a
 * given code, by delegating to the injected generic Hibernate DAO.
 */
package com.valdaza.dao.hibernate.vul.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vul.IHisCurVulDao;
import com.valdaza.model.hibernate.HisCurVul;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class HisCurVulDao implements IHisCurVulDao {
    @Autowired
    IHibernateGenericDao<HisCurVul, String> hibernateGenericDao;

	@Override
	public List<HisCurVul> findAll() throws Exception {
		return hibernateGenericDao.findAll(HisCurVul.class);
	}

	/**
	 * The filter names the entity property vulStatusCode as a string, so renaming that mapped
	 * field breaks this lookup without a compile error.
	 */
	@Override
	public List<HisCurVul> findByVulStatusCode(String statusCode) throws Exception {
		return hibernateGenericDao.findByColumn(HisCurVul.class,"vulStatusCode",statusCode);
	}
}
