/*
 * Provides find-all, save and delete for CurVulWhitelistTsc records by handing each call straight
 * to an injected generic Hibernate DAO, passing the entity class where a query needs it. The class
 * keeps no state apart from that delegate, and with prototype scope each injection point gets its
 * own instance.
 */
package com.valdaza.dao.hibernate.vul.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vul.ICurVulWhitelistTscDao;
import com.valdaza.model.hibernate.CurVulWhitelistTsc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurVulWhitelistTscDao implements ICurVulWhitelistTscDao {
    @Autowired
    IHibernateGenericDao<CurVulWhitelistTsc, String> hibernateGenericDao;

	@Override
	public List<CurVulWhitelistTsc> findAll() throws Exception {
		return hibernateGenericDao.findAll(CurVulWhitelistTsc.class);
	}

	@Override
	public void save(CurVulWhitelistTsc curVulWhitelistTsc) throws Exception {
		hibernateGenericDao.save(curVulWhitelistTsc);
	}

	@Override
	public void delete(CurVulWhitelistTsc curVulWhitelistTsc) throws Exception {
		hibernateGenericDao.delete(curVulWhitelistTsc);
	}
}
