/*
 * Declares the reads behind a risk recast application's detail. These cover the application by its
 * id or by selection criteria, current and history VulBean lookups driven by the same select bean,
 * affected counts, and the workflow descriptions tied to an application id.
 */
package com.valdaza.dao.riskRecast;

import com.valdaza.bean.riskRecast.AffectedBean;
import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.bean.riskRecast.RiskRecastInfoSelectBean;
import com.valdaza.bean.riskRecast.SelectAffectedVulCount;
import com.valdaza.bean.riskRecast.VulBean;

import java.util.List;

public interface IRiskRecastInfoDao {
    
    public CurRiskRecastApplyBean selectCurRiskRecastApply(Long riskRecastApplyId)throws Exception ;
   
    public CurRiskRecastApplyBean selectRiskRecastApplyInfo(RiskRecastInfoSelectBean curRiskRecastApplySelect)throws Exception ;
   
   
    public VulBean selectCurVul(RiskRecastInfoSelectBean curVulSelectBean)throws Exception ;
    
    /**
     * The counting criteria go in a SelectAffectedVulCount bean, and the result comes back as an
     * AffectedBean.
     */
    public AffectedBean selectAffectedVulCount(SelectAffectedVulCount selectAffectedVulCount)throws Exception ;
    
    public List<CurWorkflowBean> selectWorkflowDescriptions(Long riskRecastApplyId) throws Exception;
    
    public VulBean selectHisCulVul(RiskRecastInfoSelectBean curVulSelectBean)throws Exception ;
    

}
