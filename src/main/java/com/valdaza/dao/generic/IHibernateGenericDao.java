package com.valdaza.dao.generic;

import com.valdaza.bean.common.PaginatedData;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.SimpleExpression;

/**
 * <p>説明：hibernate通用dao方法.
 *
 * @param <T> the generic type
 * @param <PK> the generic type
 */
public interface IHibernateGenericDao<T extends Serializable, PK extends Serializable> {

  /**
   * 説明：find by id，int型.
   *
   * @param type 要返回的型別
   * @param id 欲找的id
   * @return 找到的实体
   */
  public T get(Class<T> type, int id);

  /**
   * 説明：find by id，long型.
   *
   * @param type 要返回的型別
   * @param id 欲找的id
   * @return 找到的实体
   */
  public T get(Class<T> type, Long id);

  /**
   * 説明：find by id，String型.
   *
   * @param type 要返回的型別
   * @param id 欲找的id
   * @return 找到的实体
   */
  public T get(Class<T> type, String id);

  /**
   * 説明：find all.
   *
   * @param type 要返回的型別
   * @return 找到的实体List
   */
  public List<T> findAll(Class<T> type);

  /**
   * 説明：根据栏位找资料.
   *
   * @param type 要返回的型別
   * @param columnName 栏位名
   * @param value 值
   * @return 找到的实体List
   * @throws Exception the exception
   */
  public List<T> findByColumn(Class<T> type, String columnName, PK value) throws Exception;

  /**
   * 説明：根据栏位找资料(含排序).
   *
   * @param type 要返回的型別
   * @param columnName 栏位名
   * @param value 值
   * @param orderColumn 排序栏位
   * @return 找到的实体List
   * @throws Exception the exception
   */
  public List<T> findByColumnOrderDesc(Class<T> type, String columnName, PK value,
      String orderColumn) throws Exception;

  /**
   * 説明：根据两栏位找资料.
   *
   * @param type 要返回的型別
   * @param columnNameOne 栏位名
   * @param valueOne 值
   * @param columnNameTwo 栏位名
   * @param valueTwo 值
   * @return 找到的实体List
   * @throws Exception the exception
   */
  public List<T> findByTwoColumn(Class<T> type, String columnNameOne, String valueOne,
      String columnNameTwo, Long valueTwo) throws Exception;

  /**
   * 説明：根据两栏位找资料.
   *
   * @param type 要返回的型別
   * @param columnNameOne 栏位名
   * @param valueOne 值
   * @param columnNameTwo 栏位名
   * @param valueTwo 值
   * @return 找到的实体List
   * @throws Exception the exception
   */
  public List<T> findByTwoColumn(Class<T> type, String columnNameOne, String valueOne,
      String columnNameTwo, String valueTwo) throws Exception;

  /**
   * 説明：find by <b>sql</b>.
   *
   * @param limit 限制几笔
   * @param sqlString the sql string
   * @param parameterArray the parameter array
   * @return the by sql string
   */
  public List findBySqlString(String sqlString, Object[] parameterArray, int limit);

  /**
   * 説明：find by <b>sql</b>.
   *
   * @param sqlString the sql string
   * @param parameterArray the parameter array
   * @return the by sql string
   */
  public List findBySqlString(String sqlString, Object[] parameterArray);

  /**
   * 説明：find by <b>criteria restrictions</b>.
   *
   * @param type 要返回的型態
   * @param restrictionsList the restrictions list
   * @param sqlRestrictionsList the sql restrictions list
   * @param orderBy the order by
   * @param desc the desc
   * @return the by restrictions
   * @throws Exception the exception
   */
  public List<T> findByRestrictions(Class<T> type, List<SimpleExpression> restrictionsList,
      List<Criterion> sqlRestrictionsList, String orderBy, boolean desc) throws Exception;

  /**
   * 説明：find by restrictions 再加上<b>分页</b>.
   *
   * @param type the type
   * @param firstResult 开始第几笔
   * @param maxResult 返回筆数
   * @param orderBy 排序栏位
   * @param desc 是否逆序
   * @param restrictionsList list of simple restrictions
   * @param sqlRestrictionsList list of sql restrictions
   * @return the paginated data
   * @throws Exception the exception
   */
  public PaginatedData findPaginatedData(Class<T> type, int firstResult, int maxResult,
      String orderBy, boolean desc, List<SimpleExpression> restrictionsList,
      List<Criterion> sqlRestrictionsList) throws Exception;

  /**
   * 説明：save a object.
   *
   * @param object to save
   */
  public void save(Object object);

  /**
   * 説明：save or update object.
   *
   * @param object to save
   */
  public void saveOrUpdate(Object object);

  /**
   * 説明：bulk save.
   *
   * @param list 要存储list
   */
  public void bulkSave(List<T> list);

  /**
   * 説明：删除list 所有实体.
   *
   * @param list 要删除的实体list
   */
  public void deleteAll(List<T> list);

  /**
   * 説明：删除整表资料.
   *
   * @param tableName 表名
   */
  public void deleteAll(String tableName);

  /**
   * 説明：删除某个实体.
   *
   * @param object 欲删除的实体
   */
  public void delete(Object object);

  /**
   * 説明：bulk delete.
   *
   * @param list 要删除的list
   */
  public void bulkDelete(List<T> list);

  /**
   * 説明：更新.
   *
   * @param object 欲更新的实体
   */
  public void update(Object object);

  /**
   * 説明：update by bulk.
   *
   * @param queryString hql查询语句
   * @param parameterArray hql查询栏位
   */
  public void bulkUpdate(String queryString, Object[] parameterArray);
}
