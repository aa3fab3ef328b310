/*
 * Base for MyBatis DAOs that pins the inherited factory setter to the bean named
 * sqlSessionFactoryIcs, so subclasses such as ExampleDao and FileDao get sessions from that
 * factory even when other factories exist.
 */
package com.valdaza.dao.generic;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * <p>説明：Mybatis SqlSession 连接支持类.
 */
public class SqlSessionSupportIcs extends SqlSessionDaoSupport {

  /*
   * 函数说明 : 注入名为sqlSessionFactoryIcs的SqlSessionFactory
   */
  @Override
  @Autowired
  @Qualifier("sqlSessionFactoryIcs")
  public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
    super.setSqlSessionFactory(sqlSessionFactory);
  }
}
