/*
 * Runs the list queries for risk-recast applications: a pending-review list filtered by a
 * target-value bean, and a filtered application list with its total from a separate statement.
 * Unlike the other risk-recast DAOs, none of these methods guards against a null argument. Each
 * one passes its argument straight to MyBatis and returns the result unchanged.
 */
package com.valdaza.dao.riskRecast.impl;

import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurRiskRecastApplySelect;
import com.valdaza.bean.riskRecast.RealAppoveTargetValueBean;
import com.valdaza.bean.riskRecast.RiskSelectTotal;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.riskRecast.IRiskRecastQueryDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 功能Dao
 */
@Repository
@Scope("prototype")
public class RiskRecastQueryDao extends SqlSessionSupportIcs implements
        IRiskRecastQueryDao {

    /**
     * 查詢待覆核清單
     *
     * @param realAppoveTargetValueBean
     * @return List<CurRiskRecastApplyBean>
     * @throws Exception
     */
    @Override
    public List<CurRiskRecastApplyBean> selectRiskAwaitCheckList(RealAppoveTargetValueBean realAppoveTargetValueBean) throws Exception {
        // A null bean is passed through as the statement parameter; MyBatis returns an empty list
        // rather than null when nothing matches.
        List<CurRiskRecastApplyBean> res = super.getSqlSession().selectList("com-ics-setting-dao-impl-RiskRecastQueryDao-selectRiskRecast",realAppoveTargetValueBean);

        return res;
    }

    /**
     * 查询CurRiskRecastApply
     *
     * @param curRiskRecastApplySelect
     * @return List<CurRiskRecastApplyBean>
     * @throws Exception
     */
    @Override
    public List<CurRiskRecastApplyBean> selectCurRiskRecastApply(CurRiskRecastApplySelect curRiskRecastApplySelect) throws Exception{

        // The same selection bean feeds the total query below, so both statements must apply
        // identical filters.
        return super.getSqlSession().selectList("com-ics-riskRecast-dao-impl-RiskRecastQueryDao-selectCurRiskRecastApply", curRiskRecastApplySelect);
    }

    /**
     * selectCurRiskRecastApplyTotal
     *
     * @param curRiskRecastApplySelect
     * @return RiskSelectTotal
     * @throws Exception
     */
    @Override
    public RiskSelectTotal selectCurRiskRecastApplyTotal(CurRiskRecastApplySelect curRiskRecastApplySelect) throws Exception{

        // The count comes from its own statement, so a filter added to the list query but not here
        // makes the total disagree with the rows returned; selectOne throws if the statement
        // yields more than one row.
        return super.getSqlSession().selectOne("com-ics-riskRecast-dao-impl-RiskRecastQueryDao-selectCurRiskRecastApplyTotal",curRiskRecastApplySelect);
    }

}
