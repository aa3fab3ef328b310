/*
 * Declares one query that returns a list of CurVulHistoryProcRemark records looked up by vulId.
 */
package com.valdaza.dao.hibernate.vul;

import com.valdaza.model.hibernate.CurVulHistoryProcRemark;

import java.util.List;

public interface ICurVulHistoryProcRemarkDao {

    List<CurVulHistoryProcRemark> findByVulId(Long vulId) throws Exception;
}
