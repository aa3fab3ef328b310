/*
 * Single-row reads for extension requests, each through a named statement on the inherited
 * session. One method looks up a detail bean from a query bean; the other fetches a count for one
 * vulnerability id. A null argument skips the database in both.
 */
package com.valdaza.dao.vulExtend.impl;

import com.valdaza.bean.vulExtend.SelectVulExtendApply;
import com.valdaza.bean.vulExtend.VulExtendApplyBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vulExtend.IVulExtendInfoDao;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulExtendInfoDao extends SqlSessionSupportIcs implements IVulExtendInfoDao {
    @Override
    public VulExtendApplyBean selectVulExtendApply(SelectVulExtendApply selectVulExtendApply) {
        VulExtendApplyBean vulExtendApplyBean = null;
        if (selectVulExtendApply != null) {
            // The cast narrows the session's result to VulExtendApplyBean. A null query bean skips
            // the lookup and the method returns null.
            vulExtendApplyBean = (VulExtendApplyBean)  super.getSqlSession().selectOne("com-ics-vulExtend-dao-impl-VulExtendInfoDao-selectVulExtendApply", selectVulExtendApply);
        }
        return vulExtendApplyBean;
    }

    @Override
    public int selectVulExtendCount(Long vulId) {
        // -1 marks a null vulId. Any other value is the count the statement returned, unboxed from
        // Integer.
        int count = -1;
        if (vulId != null) {
            count = (Integer) super.getSqlSession().selectOne("com-ics-vulExtend-dao-impl-VulExtendInfoDao-selectVulExtendCount", vulId);
        }
        return count;
    }
}
