/*
 * Loads the records tied to one risk-recast application: the application row by id or by a
 * selection bean, the current or historical vulnerability, a count of affected vulnerabilities,
 * and the workflow entries under a workflow main id. Each method checks its argument for null and
 * returns null without querying when it is absent. Otherwise it hands the argument to one named
 * MyBatis statement. The statement ids carry differing prefixes (riskRecast, setting, vul), so
 * each must match the id declared in its mapper exactly rather than one derived from this class
 * name.
 */
package com.valdaza.dao.riskRecast.impl;

import com.valdaza.bean.riskRecast.AffectedBean;
import com.valdaza.bean.riskRecast.CurRiskRecastApplyBean;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.bean.riskRecast.RiskRecastInfoSelectBean;
import com.valdaza.bean.riskRecast.SelectAffectedVulCount;
import com.valdaza.bean.riskRecast.VulBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.riskRecast.IRiskRecastInfoDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 功能Dao
 */
@Repository
@Scope("prototype")
public class RiskRecastInfoDao extends SqlSessionSupportIcs implements
        IRiskRecastInfoDao {


    /**
     * selectCurRiskRecastApply
     *
     * @param riskApplyId
     * @return CurRiskRecastApplyBean
     * @throws Exception
     */
    @Override
    public CurRiskRecastApplyBean selectCurRiskRecastApply(Long riskApplyId) throws Exception{
        CurRiskRecastApplyBean curRiskRecastApplyBean = null;
        if (riskApplyId != null){
            // selectOne returns null when no row matches and throws when more than one does, so
            // riskApplyId must identify a single row.
            curRiskRecastApplyBean = super.getSqlSession().selectOne("com-ics-riskRecast-dao-impl-RiskRecastInfoDao-selectCurRiskRecastApply", riskApplyId);
        }

        return curRiskRecastApplyBean;
    }

    /**
     *
     * 查詢申請資料
     * @param riskRecastInfoSelectBean
     * @return
     * @throws Exception
     */
    @Override
    public CurRiskRecastApplyBean selectRiskRecastApplyInfo(RiskRecastInfoSelectBean riskRecastInfoSelectBean) throws Exception {
        CurRiskRecastApplyBean res = null;
        if (riskRecastInfoSelectBean != null){
            // The selection bean is shared with the two vulnerability lookups below, so which
            // fields each statement reads is set by its mapper, not by this class.
            res = super.getSqlSession().selectOne("com-ics-setting-dao-impl-RiskRecastInfoDao-selectRiskRecastInfo",riskRecastInfoSelectBean);
        }

        return res;
    }


    /**
     *
     * selectCurVul
     * @param riskRecastInfoSelectBean
     * @return
     * @throws Exception
     */
    @Override
    public VulBean selectCurVul(RiskRecastInfoSelectBean riskRecastInfoSelectBean) throws Exception{
        VulBean res = null;
        if (riskRecastInfoSelectBean != null){
            // A null result can mean either a null bean or no matching row; callers cannot tell
            // which from the return value.
            res = super.getSqlSession().selectOne("com-ics-vul-dao-impl-RiskRecastInfoDao-selectCurVul",riskRecastInfoSelectBean);
        }

        return res;
    }


    /**
     *
     * 取得受影響的弱點數量
     * @param selectAffectedVulCount
     * @return
     * @throws Exception
     */
    @Override
    public AffectedBean selectAffectedVulCount(SelectAffectedVulCount selectAffectedVulCount) throws Exception{
        AffectedBean res = null;
        if (selectAffectedVulCount != null){
            // This statement id sits under the RiskRecastDao namespace rather than this class's,
            // so renaming that mapper's namespace would break this query.
            res = super.getSqlSession().selectOne("com-ics-riskRecast-dao-impl-RiskRecastDao-affectedVulCount",selectAffectedVulCount);
        }

        return res;
    }


    /**
     *
     * 取得覆核歷史描述資料
     * @param workflowMainId
     * @return
     * @throws Exception
     */
    @Override
    public List<CurWorkflowBean> selectWorkflowDescriptions(Long workflowMainId) throws Exception{
        List<CurWorkflowBean> res = null;
        if (workflowMainId != null){
            // This is the only list result here: a null id gives null, while an id with no entries
            // gives an empty list from MyBatis.
            res = super.getSqlSession().selectList("com-ics-vul-dao-impl-RiskRecastInfoDao-selectWorkflowDescriptions", workflowMainId);
        }

        return res;

    }


    /**
     * 歷史資料查詢
     *
     * @param riskRecastInfoSelectBean
     * @return VulBean
     * @throws Exception
     */
    @Override
    public VulBean selectHisCulVul(RiskRecastInfoSelectBean riskRecastInfoSelectBean) throws Exception{
        VulBean res = null;
        if (riskRecastInfoSelectBean != null){
            // It takes the same bean type as selectCurVul but runs a different statement, so a
            // caller picks current or historical data by which method it calls.
            res = super.getSqlSession().selectOne("com-ics-vul-dao-impl-RiskRecastInfoDao-selectHisCurVul",riskRecastInfoSelectBean);
        }

        return res;
    }

}
