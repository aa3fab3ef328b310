/*
 * Updates workflow rows and risk-recast application rows, and reads, updates or inserts a scan
 * tool setting, all through named MyBatis statements on the inherited session. Each write returns
 * the row count that MyBatis reports, or -1 when the bean is null and no statement runs. That lets
 * a caller tell "not attempted" (-1) from "no row matched" (0). The scan tool setting is looked up
 * by a risk application id, and the update and insert for it are separate methods, so the caller
 * decides which one to use.
 */
package com.valdaza.dao.riskRecast.impl;

import com.valdaza.bean.common.CurScanToolSetting;
import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.riskRecast.IRiskRecastDao;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 功能Dao
 */
@Repository
@Scope("prototype")
public class RiskRecastDao extends SqlSessionSupportIcs implements IRiskRecastDao {

    /**
     * 更新cur_workflow
     *
     * @param curWorkflowBean
     * @return int
     * @throws Exception
     */
    @Override
    public int updateCurWorkflow(CurWorkflowBean curWorkflowBean) throws Exception {
        int updateCount = -1;
        if (curWorkflowBean != null){
            // Which columns change is decided by the mapped SQL, not by this method, which passes
            // the whole bean.
            updateCount = super.getSqlSession().update("com-ics-riskRecast-dao-impl-RiskRecastDao-updateDescription",curWorkflowBean);
        }

        return updateCount;
    }

    /**
     * 更新cur_risk_recast_apply
     *
     * @param curRiskRecastApplyBean
     */
    @Override
    public int updateCurRiskRecastApply(CurRiskRecastApplyBean curRiskRecastApplyBean) throws Exception {
        int updateCount = -1;
        if (curRiskRecastApplyBean != null){
            // The same count rules hold here: 1 for one matched row, 0 when the bean's key matches
            // nothing, and -1 only for a null bean.
            updateCount = super.getSqlSession().update("com-ics-riskRecast-dao-impl-RiskRecastDao-updateResetPlanCloseDate",curRiskRecastApplyBean);
        }

        return updateCount;
    }

    /**
     * 查詢 CurScanToolSetting 資料
     *
     * @param riskApplyId
     * @return CurScanToolSetting
     * @throws Exception
     */
    @Override
    public CurScanToolSetting selectScanToolSetting(Long riskApplyId) throws Exception {
        CurScanToolSetting curScanToolSetting = null;
        if (riskApplyId != null){
            // selectOne gives null when no row matches and throws when more than one row comes
            // back, so each risk application id must map to at most one setting. A null id gives
            // the same null result as a miss.
            curScanToolSetting = super.getSqlSession().selectOne("com-ics-riskRecast-dao-impl-RiskRecastDao-SelectCurScanToolSetting", riskApplyId);
        }

        return curScanToolSetting;
    }

    /**
     * 更新  scan_tool_setting資料
     *
     * @param curScanToolSetting
     * @return int
     * @throws Exception
     */
    @Override
    public int updateScanToolSetting(CurScanToolSetting curScanToolSetting) throws Exception {
        int updateCount = -1;
        if (curScanToolSetting != null){
            // A result of 0 means no existing setting matched, which a caller can check before
            // falling back to insertScanToolSetting.
            updateCount = super.getSqlSession().update("com-ics-riskRecast-dao-impl-RiskRecastDao-updateCurScanToolSetting",curScanToolSetting);

        }

        return updateCount;
    }

    /**
     * 新增 scan_tool_setting資料
     *
     * @param curScanToolSetting
     * @return int
     * @throws Exception
     */
    @Override
    public int insertScanToolSetting(CurScanToolSetting curScanToolSetting) throws Exception {
        int insertCount = -1;
        if (curScanToolSetting != null){
            // MyBatis insert returns the number of inserted rows, normally 1, not a generated key.
            insertCount = super.getSqlSession().insert("com-ics-riskRecast-dao-impl-RiskRecastDao-insertCurScanToolSetting",curScanToolSetting);
        }

        return insertCount;
    }

}
