/*
 * Reads and writes risk-recast application rows through the MyBatis session inherited from
 * SqlSessionSupportIcs. Each method hands its argument to one named mapped statement: lookups by
 * exclusion factor or by risk id return lists, and the insert returns the id the bean holds after
 * the statement runs. The guarded methods return null without touching the database when their
 * input is absent.
 */
package com.valdaza.dao.riskRecast.impl;

import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.InitRiskRecastApplyBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.riskRecast.IRiskRecastApplyDao;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 功能Dao
 */
@SuppressWarnings("unchecked")
@Repository
@Scope("prototype")
public class RiskRecastApplyDao extends SqlSessionSupportIcs implements IRiskRecastApplyDao {

    /**
     * 查询初始申请信息
     *
     * @param exclusionFactor
     * @return List<InitRiskRecastApplyBean>
     * @throws Exception
     */
    @Override
    public List<InitRiskRecastApplyBean> selectInitRiskRecastApplyInfo(String exclusionFactor) throws Exception {
        List<InitRiskRecastApplyBean> res = null;
        // A null, empty or whitespace-only factor such as "  " skips the query and returns null
        // rather than an empty list, so callers must check for null.
        if (StringUtils.isNotBlank(exclusionFactor)){
            res = super.getSqlSession().selectList("com-ics-riskRecast-dao-impl-RiskRecastApplyDao-apply",exclusionFactor);
        }

        return res;
    }

    /**
     * 插入申请数据
     *
     * @param curRiskRecastApplyBean
     */
    @Override
    public Long insertApplyData(CurRiskRecastApplyBean curRiskRecastApplyBean) throws Exception {
        Long riskApplyId = null;
        if (curRiskRecastApplyBean != null){
            super.getSqlSession().insert("com-ics-riskRecast-dao-impl-RiskRecastApplyDao-insertApplyData",curRiskRecastApplyBean);
            // The id is read back from the same bean after the insert, so it is the new row's key
            // only if the mapped statement writes the generated key onto the bean.
            riskApplyId = curRiskRecastApplyBean.getId();
        }

        return riskApplyId;
    }

    /**
     * 依riskId查詢申請資料
     *
     * @param riskId
     */
    @Override
    public List<CurRiskRecastApplyBean> selectWorkflowMainIdByRiskId(String riskId) throws Exception{
        // There is no guard here, so a null riskId reaches the statement as is; MyBatis gives an
        // empty list, not null, when no row matches.
        List<CurRiskRecastApplyBean> res = super.getSqlSession().selectList("com-ics-riskRecast-dao-impl-RiskRecastApplyDao-selectWorkflowMainIdByRiskId", riskId);

        return res;
    }

}
