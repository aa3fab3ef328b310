/*
 * Looks up the processing remarks recorded for one vulnerability record, delegating to the generic
 * Hibernate DAO's search by column on vulId.
 */
package com.valdaza.dao.hibernate.vul.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vul.ICurVulHistoryProcRemarkDao;
import com.valdaza.model.hibernate.CurVulHistoryProcRemark;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurVulHistoryProcRemarkDao implements ICurVulHistoryProcRemarkDao {

	@Autowired
	IHibernateGenericDao<CurVulHistoryProcRemark, Long> hibernateGenericDao;

	@Override
	public List<CurVulHistoryProcRemark> findByVulId(Long vulId) throws Exception {
		// Filters CurVulHistoryProcRemark rows on the vulId property, using the given value.
		return hibernateGenericDao.findByColumn(CurVulHistoryProcRemark.class, "vulId", vulId);
	}
}
