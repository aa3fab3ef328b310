/*
 * Base for MyBatis DAOs whose sessions come from the batchSqlSessionFactoryIcs factory in batch
 * executor mode.
 */
package com.valdaza.dao.generic.impl;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * <p>説明：Mybatis SqlSession 连接支持类.
 */
public class BatchSqlSessionSupportIcs extends SqlSessionDaoSupport {
  
  @Override
  @Autowired
  @Qualifier("batchSqlSessionFactoryIcs")
  public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
    // This must come before the super call, whose session template reads the default executor type
    // once; it also changes the default for every other user of this factory.
    sqlSessionFactory.getConfiguration().setDefaultExecutorType(ExecutorType.BATCH);
    super.setSqlSessionFactory(sqlSessionFactory);
  }
}
