/*
 * Reads the CfgSystemConfig rows for one codeCate through the generic Hibernate DAO's
 * single-column match. The sorted variant reuses that plain query, then reorders the returned list
 * in place by sequence number.
 */
package com.valdaza.dao.hibernate.cfg.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.cfg.ICfgSystemConfigDao;
import com.valdaza.model.hibernate.CfgSystemConfig;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CfgSystemConfigDao implements ICfgSystemConfigDao {
    @Autowired
    IHibernateGenericDao<CfgSystemConfig, String> hibernateGenericDao;

    @Override
    public List<CfgSystemConfig> findByCodeCate(String codeCate) throws Exception {
        return hibernateGenericDao.findByColumn(CfgSystemConfig.class, "codeCate", codeCate);
    }

    @Override
    public List<CfgSystemConfig> findByCodeCateOrderBySeq(String codeCate) throws Exception {
        List<CfgSystemConfig> result = this.findByCodeCate(codeCate);

        //排序
        Collections.sort(result,
                (CfgSystemConfig v1, CfgSystemConfig v2) -> {
                    // Compares by the sign of the seq difference, giving ascending order: seq 3
                    // against 5 gives -2, so it returns -1 and 3 goes first. Rows with equal seq
                    // keep their query order, because Collections.sort is stable.
                    long v = v1.getSeq() - v2.getSeq();
                    if (v < 0)
                        return -1;
                    else if (v > 0)
                        return 1;
                    else return 0;
                });

        return result;
    }
}
