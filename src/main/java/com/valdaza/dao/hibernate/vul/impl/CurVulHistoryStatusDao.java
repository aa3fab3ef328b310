/*
 * Reads and stores the status history of vulnerability records through the generic Hibernate DAO:
 * lookup by vulId, save of a single entry, and bulk save of a list.
 */
package com.valdaza.dao.hibernate.vul.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vul.ICurVulHistoryStatusDao;
import com.valdaza.model.hibernate.CurVulHistoryStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurVulHistoryStatusDao implements ICurVulHistoryStatusDao {
	
	@Autowired
	IHibernateGenericDao<CurVulHistoryStatus, Long> hibernateGenericDao;
	
	@Override
	public List<CurVulHistoryStatus> findByVulId(Long vulId) throws Exception {
		// Filters CurVulHistoryStatus rows on the vulId property, using the given value.
		return hibernateGenericDao.findByColumn(CurVulHistoryStatus.class, "vulId", vulId);
	}

	@Override
	public void save(CurVulHistoryStatus curVulHistoryStatus) throws Exception {
		hibernateGenericDao.save(curVulHistoryStatus);
	}
	
	@Override
	public void bulkSave(List<CurVulHistoryStatus> curVulHistoryStatusList) throws Exception {
		// The whole list is handed to the generic DAO's bulkSave in one call, rather than each
		// entry being saved here one by one.
		hibernateGenericDao.bulkSave(curVulHistoryStatusList);
	}
}
