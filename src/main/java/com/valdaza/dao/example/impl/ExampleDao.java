/*
 * Runs MyBatis mapped statements through the session inherited from SqlSessionSupportIcs: an
 * insert that takes an ExampleInsert, and a select with no parameters whose rows map to Example.
 * Prototype scope gives each injection point its own instance.
 */
package com.valdaza.dao.example.impl;

import com.valdaza.bean.example.Example;
import com.valdaza.bean.example.ExampleInsert;
import com.valdaza.dao.example.IExampleDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * <p> 説明：example dao.
 */
@Repository
@Scope("prototype")
public class ExampleDao extends SqlSessionSupportIcs implements IExampleDao {
  @Override
  public void exampleInsert(ExampleInsert exampleInsert) throws Exception {
    // The string is the mapped statement id and must match the id in the mapping.
    super.getSqlSession().insert("com-ics-example-dao-impl-ExampleDao-exampleInsert",
        exampleInsert);
  }

  @Override
  public List<Example> exampleSearch() throws Exception {
    List<Example> res = super.getSqlSession()
        .selectList("com-ics-example-dao-impl-ExampleDao-exampleSearch");
    return res;
  }
}
