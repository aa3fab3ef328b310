package com.valdaza.dao.example;

import com.valdaza.model.hibernate.TestHibernate;

import java.util.List;

/**
 * <p>説明：hibernate dao.
 */
public interface IExampleDaoHibernate {

  /**
   * 説明：查找全部资料.
   *
   * @return the list
   */
  public List<TestHibernate> findAll();

  /**
   * 説明：根据id查找资料.
   *
   * @param id the id
   * @return the test hibernate
   */
  public TestHibernate get(int id);

}
