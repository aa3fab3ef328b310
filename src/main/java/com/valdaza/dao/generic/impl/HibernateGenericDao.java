package com.valdaza.dao.generic.impl;

import com.valdaza.bean.common.PaginatedData;
import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.util.generic.StringUtil;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.SimpleExpression;
import org.hibernate.query.Query;
import org.springframework.context.annotation.Scope;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

/**
 * <p>說明：hibernate通用dao方法.</p>
 *
 * @param <T> the generic type
 * @param <PK> the generic type
 */
@Repository
@Scope("prototype")
public class HibernateGenericDao<T extends Serializable, PK extends Serializable>
    extends HibernateDaoSupport implements IHibernateGenericDao<T, PK> {

  @Override
  public T get(Class<T> type, int id) {
    // get returns null when no row has the id.
    return getHibernateTemplate().get(type, id);
  }

  @Override
  public T get(Class<T> type, Long id) {
    return getHibernateTemplate().get(type, id);
  }

  @Override
  public T get(Class<T> type, String id) {
    return getHibernateTemplate().get(type, id);
  }

  @Override
  public List<T> findAll(Class<T> type) {
    return getHibernateTemplate().loadAll(type);
  }

  @Override
  public List<T> findByColumn(Class<T> type, String columnName, PK value) throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    dc.add(Restrictions.eq(columnName, value));
    return (List<T>) getHibernateTemplate().findByCriteria(dc);
  }

  @Override
  public List<T> findByColumnOrderDesc(Class<T> type, String columnName, PK value, String orderColumn) throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    dc.add(Restrictions.eq(columnName, value)).addOrder(Order.desc(orderColumn));
    return (List<T>) getHibernateTemplate().findByCriteria(dc);
  }

  @Override
  public List<T> findByTwoColumn(Class<T> type, String columnNameOne, String valueOne, String columnNameTwo, Long valueTwo)
      throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    dc.add(Restrictions.eq(columnNameOne, valueOne));
    dc.add(Restrictions.eq(columnNameTwo, valueTwo));
    return (List<T>) getHibernateTemplate().findByCriteria(dc);
  }

  @Override
  public List<T> findByTwoColumn(Class<T> type, String columnNameOne, String valueOne, String columnNameTwo, String valueTwo)
      throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    dc.add(Restrictions.eq(columnNameOne, valueOne));
    dc.add(Restrictions.eq(columnNameTwo, valueTwo));
    return (List<T>) getHibernateTemplate().findByCriteria(dc);
  }

  @Override
  public List findBySqlString(String sqlString, Object[] parameterArray) {
    return getHibernateTemplate().find(sqlString, parameterArray);
  }

  @Override
  public List findBySqlString(String sqlString, Object[] parameterArray, int limit) {
    // The limit is set on this query only, so the shared template stays unchanged.
    return getHibernateTemplate().execute(session -> {
      Query<?> query = session.createQuery(sqlString);
      for (int i = 0; i < parameterArray.length; i++) {
        query.setParameter(i, parameterArray[i]);
      }
      query.setMaxResults(limit);
      return query.list();
    });
  }

  @Override
  public List<T> findByRestrictions(Class<T> type, List<SimpleExpression> restrictionsList,
      List<Criterion> sqlRestrictionsList, String orderBy, boolean desc) throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    if (restrictionsList != null && !restrictionsList.isEmpty()) {
      restrictionsList.forEach(restrictions -> {
        dc.add(restrictions);
      });
    }
    if (sqlRestrictionsList != null && !sqlRestrictionsList.isEmpty()) {
      sqlRestrictionsList.forEach(sqlRestrictions -> {
        dc.add(sqlRestrictions);
      });
    }
    // With no order column the row order is whatever the database returns.
    if (!StringUtil.isEmpty(orderBy)) {
      if (desc) {
        dc.addOrder(Order.desc(orderBy));
      } else {
        dc.addOrder(Order.asc(orderBy));
      }
    }
    return (List<T>) getHibernateTemplate().findByCriteria(dc);
  }

  @Override
  public PaginatedData findPaginatedData(Class<T> type, int firstResult, int maxResult, String orderBy, boolean desc, List<SimpleExpression> restrictionsList, List<Criterion> sqlRestrictionsList)
      throws Exception {
    DetachedCriteria dc = DetachedCriteria.forClass(type);
    // A second criteria is built with the same restrictions but no ordering, because the row-count
    // projection must not carry an order clause.
    DetachedCriteria dcCount = DetachedCriteria.forClass(type);
    if (restrictionsList != null && !restrictionsList.isEmpty()) {
      restrictionsList.forEach(restrictions -> {
        dc.add(restrictions);
        dcCount.add(restrictions);
      });
    }
    if (sqlRestrictionsList != null && !sqlRestrictionsList.isEmpty()) {
      sqlRestrictionsList.forEach(sqlRestrictions -> {
        dc.add(sqlRestrictions);
        dcCount.add(sqlRestrictions);
      });
    }
    if (!StringUtil.isEmpty(orderBy)) {
      if (desc) {
        dc.addOrder(Order.desc(orderBy));
      } else {
        dc.addOrder(Order.asc(orderBy));
      }
    }
    PaginatedData paginatedData = new PaginatedData();
    // firstResult is zero-based; for example 20 and 10 fetch rows 21 to 30.
    paginatedData.setDataList(getHibernateTemplate().findByCriteria(dc, firstResult, maxResult));
    dcCount.setProjection(Projections.rowCount());
    // The count runs on the current session, so this needs an active transaction-bound session.
    Long count = (Long) dcCount.getExecutableCriteria(getHibernateTemplate().getSessionFactory().getCurrentSession()).uniqueResult();
    paginatedData.setTotalNumberOfData(count);
    return paginatedData;
  }

  @Override
  public void save(Object object) {
    getHibernateTemplate().save(object);
  }

  @Override
  public void saveOrUpdate(Object object) {
    getHibernateTemplate().saveOrUpdate(object);
  }

  @Override
  public void deleteAll(List<T> list) {
    getHibernateTemplate().deleteAll(list);
  }

  @Override
  public void deleteAll(String tableName) {
    // The name is concatenated into HQL, so it must be an entity name, not a raw table name.
    getHibernateTemplate().bulkUpdate("DELETE FROM " + tableName);
  }

  @Override
  public void delete(Object object) {
    getHibernateTemplate().delete(object);
  }

  @Override
  public void bulkDelete(List<T> list) {
    // Entities are flushed and cleared every 50 deletes to keep the session cache small.
    if (list.size() != 0) {
      Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
      int listSize = list.size();
      for (int i = 0; i < listSize; i++) {
        session.delete(list.get(i));
        // The first flush happens after index 50, i.e. after 51 deletes, then after every further
        // 50.
        if (i != 0 && i % 50 == 0) {
          session.flush();
          session.clear();
        }
      }

      // Lists under 50 get one final flush here; longer lists rely on the transaction commit to
      // flush any remainder.
      if (listSize < 50) {
        session.flush();
        session.clear();
      }
    }
  }

  @Override
  public void update(Object object) {
    getHibernateTemplate().update(object);
  }

  @Override
  public void bulkUpdate(String queryString, Object[] parameterArray) {
    getHibernateTemplate().bulkUpdate(queryString, parameterArray);
  }

  @Override
  public void bulkSave(List<T> list) {
    if (list.size() != 0) {
      Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
      int listSize = list.size();
      for (int i = 0; i < listSize; i++) {
        session.save(list.get(i));
        // Same batching as bulkDelete: flush and clear after indexes 50, 100, and so on.
        if (i != 0 && i % 50 == 0) {
          session.flush();
          session.clear();
        }
      }

      // Only short lists are flushed here; for 120 items the last 19 wait for commit.
      if (listSize < 50) {
        session.flush();
        session.clear();
      }
    }

  }
}
