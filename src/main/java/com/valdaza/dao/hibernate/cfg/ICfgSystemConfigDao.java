/*
 * Declares two queries returning the CfgSystemConfig rows of one codeCate, the second sorted by
 * sequence.
 */
package com.valdaza.dao.hibernate.cfg;

import com.valdaza.model.hibernate.CfgSystemConfig;

import java.util.List;

public interface ICfgSystemConfigDao {
    public List<CfgSystemConfig> findByCodeCate(String codeCate) throws Exception;
    public List<CfgSystemConfig> findByCodeCateOrderBySeq(String codeCate) throws Exception;
}
