/*
 * Declares queries for risk recast applications: those awaiting check for a given approval target
 * value, a filtered list, and a total for that filter.
 */
package com.valdaza.dao.riskRecast;

import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurRiskRecastApplySelect;
import com.valdaza.bean.riskRecast.RealAppoveTargetValueBean;
import com.valdaza.bean.riskRecast.RiskSelectTotal;

import java.util.List;

public interface IRiskRecastQueryDao {
    /**
     * 查询待审核的风险再评级的结果
     */
    public List<CurRiskRecastApplyBean> selectRiskAwaitCheckList(RealAppoveTargetValueBean realAppoveTargetValue)throws Exception ;
    
    public List<CurRiskRecastApplyBean> selectCurRiskRecastApply(CurRiskRecastApplySelect select) throws Exception ;
    
    
    /**
     * Takes the same select bean as the list query, so the list and its total can share one
     * filter.
     */
    public RiskSelectTotal selectCurRiskRecastApplyTotal(CurRiskRecastApplySelect select) throws Exception ;
}
