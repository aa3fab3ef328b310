/*
 * Reads TestHibernate entities by delegating to an injected HibernateGenericDao, always passing
 * TestHibernate.class so the generic DAO knows which entity to query. Prototype scope gives each
 * injection point a new instance.
 */
package com.valdaza.dao.example.impl;

import com.valdaza.dao.example.IExampleDaoHibernate;
import com.valdaza.dao.generic.impl.HibernateGenericDao;
import com.valdaza.model.hibernate.TestHibernate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * <p> 説明：example hibernate dao.
 */
@Repository
@Scope("prototype")
public class ExampleDaoHibernate implements IExampleDaoHibernate {

  @Autowired
  private HibernateGenericDao<TestHibernate, Integer> hibernateGenericDao;

  @Override
  public List<TestHibernate> findAll() {
    return hibernateGenericDao.findAll(TestHibernate.class);
  }

  @Override
  public TestHibernate get(int id) {
    // The int id selects the int overload of the generic get.
    return hibernateGenericDao.get(TestHibernate.class, id);
  }

}
