/*
 * Declares data access for intelligence records awaiting rescan: a filtered query that returns
 * result beans, an update that moves records to the pending-handling state, and a lookup of the
 * current status for a list of numeric record ids. Every method may throw any Exception.
 */
package com.valdaza.dao.vul;

import com.valdaza.bean.vul.CurVulAwaitRescanSelect;
import com.valdaza.bean.vul.CurVulAwaitRescanSelectBean;
import com.valdaza.bean.vul.CurVulStatusBean;
import com.valdaza.bean.vul.CurVulStatusCodeUpdate;

import java.util.List;

public interface IVulAwaitRescanDao {

    /**
     * 查询待重扫情报
     * @param curVulAwaitRescanSelect
     * @return
     */
    List<CurVulAwaitRescanSelectBean> selectCurVulAwaitRescan(CurVulAwaitRescanSelect curVulAwaitRescanSelect)
        throws Exception;

    /**
     * 更新为待处理
     * @param curVulStatusCodeUpdate
     * @throws Exception
     */
    void updateRescanToDeal(CurVulStatusCodeUpdate curVulStatusCodeUpdate) throws Exception;

    /**
     * 查询待重扫情报对应的当前状态
     * @param vulList 情报id列表
     * @return
     */
    List<CurVulStatusBean> selectCurVulStatus(List<Long> vulList) throws Exception;
}
