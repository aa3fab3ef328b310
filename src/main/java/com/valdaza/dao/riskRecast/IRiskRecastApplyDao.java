/*
 * Declares the data calls for risk recast applications: reading initial apply info and workflow
 * main ids by a risk id, and inserting apply data, which returns a Long.
 */
package com.valdaza.dao.riskRecast;

import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.InitRiskRecastApplyBean;

import java.util.List;

public interface IRiskRecastApplyDao {
    
    public List<InitRiskRecastApplyBean> selectInitRiskRecastApplyInfo(String riskId )throws Exception ;
    
    public Long insertApplyData(CurRiskRecastApplyBean curRiskRecastApply)throws Exception ;
  
    
    public List<CurRiskRecastApplyBean> selectWorkflowMainIdByRiskId(String riskId)throws Exception ;
}
