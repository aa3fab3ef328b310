/*
 * Writes extension request records and reads them back by risk item through named statements on
 * the inherited session. Both methods return null for a null argument instead of calling the
 * database. Otherwise the insert reports the id found on the bean afterwards, and the query
 * returns the session's list.
 */
package com.valdaza.dao.vulExtend.impl;

import com.valdaza.bean.common.CurVulExtendApply;
import com.valdaza.bean.vulExtend.SelectCurVulExtendApplyBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.vulExtend.IVulExtendApplyDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class VulExtendApplyDao extends SqlSessionSupportIcs implements IVulExtendApplyDao{

    //新增漏洞申请延期记录,并返回新增后的对象ID
    @Override
    public Long insertCurVulExtendApply(CurVulExtendApply curVulExtendApply) {
        Long id = null;
        if (curVulExtendApply != null) {
            getSqlSession().insert("com-ics-vulExtend-dao-impl-VulExtendApplyDao-insertCurVulExtendApply", curVulExtendApply);
            // The id is read from the bean after the insert, so it is non-null only if the mapped
            // insert writes the generated key back into curVulExtendApply.
            id = curVulExtendApply.getId();
        }
        return id;
    }

    //查询风险项下的延期记录
    public List<CurVulExtendApply> selectCurVulExtendApplyByRiskId(SelectCurVulExtendApplyBean selectCurVulExtendApplyBean) {
        // res stays null when the filter bean is null, so callers must handle null as well as a
        // list.
        List<CurVulExtendApply> res = null;
        if(selectCurVulExtendApplyBean!=null){
            res = getSqlSession().selectList("com-ics-vulExtend-dao-impl-VulExtendApplyDao-selectCurVulExtendApplyByRiskIdAndWorkflowMainStatus",selectCurVulExtendApplyBean);
        }
        return res;
    }
}
