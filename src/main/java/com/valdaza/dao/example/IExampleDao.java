package com.valdaza.dao.example;

import com.valdaza.bean.example.Example;
import com.valdaza.bean.example.ExampleInsert;

import java.util.List;

/**
 * <p>説明：<p>
 * example mapping.
 */
public interface IExampleDao {

  /**
   * 説明：<br>例子1：sql主体为insert.
   *
   * @param exampleInsert the example insert
   * @throws Exception the exception
   */
  public void exampleInsert(ExampleInsert exampleInsert) throws Exception;

  /**
   * 説明：<br>例子2：sql主体为select.
   *
   * @return the list
   * @throws Exception the exception
   */
  public List<Example> exampleSearch() throws Exception;
}
