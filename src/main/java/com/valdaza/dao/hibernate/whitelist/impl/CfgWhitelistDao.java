/*
 * Implements CfgWhitelist persistence by delegating to two injected generic Hibernate DAOs. One
 * handles writes, id lookup and both product queries, and the other is used only for the
 * expiry-flag column query. Filtering on product and expiry together uses a positional HQL query
 * rather than a single-column lookup.
 */
package com.valdaza.dao.hibernate.whitelist.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.whitelist.ICfgWhitelistDao;
import com.valdaza.model.hibernate.CfgWhitelist;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgWhitelistDao implements ICfgWhitelistDao {
	@Autowired
	IHibernateGenericDao<CfgWhitelist, String> hibernateGenericDao;

	/**
	 * This second generic DAO is typed with Boolean and used only by findByIsExpire, which passes
	 * the boolean column value.
	 */
	@Autowired
	IHibernateGenericDao<CfgWhitelist, Boolean> booleanHibernateGenericDao;

	@Override
	public List<CfgWhitelist> findByProduct(String product) throws Exception {
		return hibernateGenericDao.findByColumn(CfgWhitelist.class, "product", product);
	}

	@Override
	public void save(CfgWhitelist whitelist) throws Exception {
		hibernateGenericDao.save(whitelist);
	}

	@Override
	public void update(CfgWhitelist whitelist) throws Exception {
		hibernateGenericDao.update(whitelist);
	}

	@Override
	public void delete(CfgWhitelist whitelist) throws Exception {
		hibernateGenericDao.delete(whitelist);
	}

	@Override
	public CfgWhitelist get(Long id) throws Exception {
		return hibernateGenericDao.get(CfgWhitelist.class, id);
	}

	@Override
	public List<CfgWhitelist> findByIsExpire(boolean isExpire) throws Exception {
		return booleanHibernateGenericDao.findByColumn(CfgWhitelist.class, "isExpire", isExpire);
	}

	@Override
	public List<CfgWhitelist> findByProductAndIsExpire(String product, boolean isExpire) throws Exception {
		// Parameters bind by position, with product filling ?0 and isExpire filling ?1, so the
		// array order must match the placeholders.
		return hibernateGenericDao.findBySqlString("FROM CfgWhitelist WHERE product = ?0 AND isExpire = ?1", new Object[] { product, isExpire });
	}

}
