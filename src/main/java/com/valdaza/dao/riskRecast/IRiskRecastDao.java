/*
 * Declares updates to workflows and risk recast applications, plus reading a scan tool setting by
 * id and updating or inserting one; the writes return an int.
 */
package com.valdaza.dao.riskRecast;

import com.valdaza.bean.common.CurScanToolSetting;
import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurWorkflowBean;

public interface IRiskRecastDao {
    
    public int updateCurWorkflow(CurWorkflowBean curWorkflow)throws Exception ;
   
    public int updateCurRiskRecastApply(CurRiskRecastApplyBean curRiskRecastApply)throws Exception ;
    
    public CurScanToolSetting selectScanToolSetting(Long id)throws Exception ;
    
    public int updateScanToolSetting(CurScanToolSetting scanTool) throws Exception ;
    
    public int insertScanToolSetting (CurScanToolSetting scanTool) throws Exception;
}
