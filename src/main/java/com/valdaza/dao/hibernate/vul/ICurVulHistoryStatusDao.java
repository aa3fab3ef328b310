/*
 * Declares lookup of CurVulHistoryStatus records by vulId, and writing them singly through save or
 * as a list through bulkSave.
 */
package com.valdaza.dao.hibernate.vul;

import com.valdaza.model.hibernate.CurVulHistoryStatus;

import java.util.List;

public interface ICurVulHistoryStatusDao {

    List<CurVulHistoryStatus> findByVulId(Long vulId) throws Exception;

    void save(CurVulHistoryStatus ps) throws Exception;

    void bulkSave(List<CurVulHistoryStatus> curVulHistoryStatusList) throws Exception;
}
