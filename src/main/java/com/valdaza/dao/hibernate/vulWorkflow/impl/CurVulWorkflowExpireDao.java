/*
 * Stores workflow expiry records and finds the newest one for a vulnerability, using an injected
 * generic Hibernate DAO for both. The lookup sorts that vulnerability's records by createDate,
 * newest first, and reads only the first element of the result.
 */
package com.valdaza.dao.hibernate.vulWorkflow.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurVulWorkflowExpireDao;
import com.valdaza.model.hibernate.CurVulWorkflowExpire;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * CurVulWorkflowExpireDao 实现
 *
 */
@Repository
@Scope("prototype")
public class CurVulWorkflowExpireDao implements ICurVulWorkflowExpireDao {
    @Autowired
    private IHibernateGenericDao<Long,CurVulWorkflowExpire> curVulWorkflowExpireIHibernateGenericDao;

    /**
     * Save CurVulWorkflowExpire
     *
     * @param curVulWorkflowExpire
     * @throws Exception
     */
    @Override
    public void saveCurVulWorkflowExpire(CurVulWorkflowExpire curVulWorkflowExpire) throws Exception {
        curVulWorkflowExpireIHibernateGenericDao.save(curVulWorkflowExpire);
    }

    /**
     * 根据vulId获取漏洞对应的最新的CurVulWorkflowExpire,如果没有返回空
     *
     * @param vulId 漏洞id
     * @return curVulWorkflowExpire
     */
    @Override
    public CurVulWorkflowExpire getLatestCurVulWorkflowExpire(Long vulId) throws Exception {
        // Because of ORDER BY createDate DESC, element 0 is the most recently created expiry for
        // vulId. For example, records created on days 3 and 7 come back with day 7 first.
        List<CurVulWorkflowExpire> list = curVulWorkflowExpireIHibernateGenericDao.findBySqlString("FROM CurVulWorkflowExpire WHERE vulId = ?0 ORDER BY createDate DESC",new Object[]{vulId},1);
        // A null list, an empty list or a null first element all lead to a null return, so callers
        // must handle null when a vulnerability has no expiry record.
        if(list != null && !list.isEmpty() && list.get(0)!=null){
            return list.get(0);
        }
        return null;
    }
}
