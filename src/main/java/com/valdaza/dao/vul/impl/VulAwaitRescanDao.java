/*
 * Implements the await-rescan data access by forwarding each call to the session from
 * getSqlSession. Each call uses a fixed statement id and passes the caller's argument as the only
 * parameter. Results come back unchanged, and nothing is checked or cached here.
 */
package com.valdaza.dao.vul.impl;

import com.valdaza.bean.vul.CurVulAwaitRescanSelect;
import com.valdaza.bean.vul.CurVulAwaitRescanSelectBean;
import com.valdaza.bean.vul.CurVulStatusBean;
import com.valdaza.bean.vul.CurVulStatusCodeUpdate;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vul.IVulAwaitRescanDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope makes Spring build a new instance for each injection or lookup.
 */
@Repository
@Scope("prototype")
public class VulAwaitRescanDao extends SqlSessionSupportIcs implements IVulAwaitRescanDao {

    @Override
    public List<CurVulAwaitRescanSelectBean> selectCurVulAwaitRescan(CurVulAwaitRescanSelect curVulAwaitRescanSelect)
        throws Exception {
        return super.getSqlSession().selectList("com-ics-vul-dao-VulRescanDao-selectCurVulAwaitRescan",
            curVulAwaitRescanSelect);
    }

    @Override
    public void updateRescanToDeal(CurVulStatusCodeUpdate curVulStatusCodeUpdate) throws Exception {
        super.getSqlSession().update("com-ics-vul-dao-VulRescanDao-updateRescanToDeal", curVulStatusCodeUpdate);
    }

    @Override
    public List<CurVulStatusBean> selectCurVulStatus(List<Long> vulList) throws Exception {
        // The id list is passed to the statement as given. A null or empty list is not checked
        // here.
        return super.getSqlSession().selectList("com-ics-vul-dao-VulRescanDao-selectCurVulStatus", vulList);
    }

}
