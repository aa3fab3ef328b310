/*
 * Implements the workflow contract over the inherited session; each method forwards its argument
 * to one named SQL statement. Configuration reads return lists, or a single main record keyed by
 * main id or apply type. Running workflow rows are inserted and updated as whole lists in one
 * statement call. The main-record insert hands back the very object it was given. Some methods
 * skip the database when their argument is null, while others forward null as is, so callers
 * should check which applies before passing null.
 */
package com.valdaza.dao.workflow.impl;

import com.valdaza.bean.common.CfgWorkflow;
import com.valdaza.bean.common.CfgWorkflowMain;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.common.CurWorkflowMain;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.bean.workflow.UpdateWorkflowBean;
import com.valdaza.bean.workflow.UpdateWorkflowMainBean;
import com.valdaza.bean.workflow.UpdateWorkflowMainStatusBean;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.workflow.IWorkflowDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class WorkflowDao extends SqlSessionSupportIcs implements IWorkflowDao {
	@Override
	public List<CfgWorkflow> selectCfgWorkflow(Long workflowMainId) throws Exception {
		return super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-selectCfgWorkflow", workflowMainId);
	}

    public CfgWorkflowMain selectCfgWorkflowMainByApplyType(String applyTypeCode) throws Exception {
		// Single-row lookup keyed only by applyTypeCode.
		return super.getSqlSession().selectOne("com-ics-workflow-dao-impl-WorkflowDao-selectCfgWorkflowMainByApplyType", applyTypeCode);
	}
	
    public List<CfgWorkflow> selectCfgWorkflowByApplyType(String applyType) throws Exception {
    	// Uses the statement id ending in ByApplyCode, with the apply type string as its only
    	// parameter.
    	List<CfgWorkflow> res = super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-selectCfgWorkflowByApplyCode", applyType);
		return res;
	}

	public void insertCurWorkflow(List<CurWorkflow> curWorkflowList) throws Exception {
		// The whole list is passed as one parameter, so all rows go through a single statement
		// call rather than one call per element.
		super.getSqlSession().insert("com-ics-workflow-dao-impl-WorkflowDao-insertCurWorkflow", curWorkflowList);
	}

	@Override
	public void updateCurWorkflow(List<CurWorkflow> curWorkflowList) throws Exception {
		super.getSqlSession().update("com-ics-workflow-dao-impl-WorkflowDao-updateCurWorkflow", curWorkflowList);
	}

	public CurWorkflowMain insertCurWorkflowMain(CurWorkflowMain curWorkflowMain) throws Exception {		
		// The same object is returned after the insert, so any value the mapped insert writes back
		// into it is visible to the caller.
		super.getSqlSession().insert("com-ics-workflow-dao-impl-WorkflowDao-insertCurWorkflowMain", curWorkflowMain);		
		return curWorkflowMain;
	}

	@Override
	public List<CurWorkflow> selectAllLevel(Long workflowMainId) throws Exception {
		List<CurWorkflow> res = super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-selectAllLevel", workflowMainId);
		return res;
	}

	@Override
	public List<CurWorkflow> selectAllLevel(List<Long> workflowMainIdList) throws Exception {
		// The list overload uses its own statement, selectAllLevelByList, separate from the
		// single-id selectAllLevel.
		List<CurWorkflow> res = super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-selectAllLevelByList", workflowMainIdList);
		return res;
	}

	public void updateWorkflowMainStatus(UpdateWorkflowMainStatusBean updateWorkflowMainStatusBean) throws Exception {
		// No null check here, unlike updateWorkflowMainStatusCode and updateWorkflowStatusCode
		// below.
		super.getSqlSession().update("com-ics-workflow-dao-impl-WorkflowDao-updateWorkflowMainStatus", updateWorkflowMainStatusBean);
	}

	//查询风险重评中的明细数据-以向导形式展示风险重评过程
	@Override
	public List<CurWorkflowBean> selectWizardInfoByWorkflowMainId(Long workflowMainId) throws Exception {
		List<CurWorkflowBean> res = null;
		// A null workflowMainId returns null without querying, so callers must handle null as well
		// as a list.
		if (workflowMainId != null) {
			res = super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-selectWizardInfoByWorkflowMainId", workflowMainId);
		}
		return res;
	}

	//用户在每次向导页面输入的条件，需要更新cur_workflow表的description字段
	@Override
	public void updateWorkflowDescription(CurWorkflow updateWorkflow) throws Exception {
		// Skipped for a null bean; the statement's result is not kept.
		if (updateWorkflow != null) {
			super.getSqlSession().selectList("com-ics-workflow-dao-impl-WorkflowDao-updateWorkflowDescription", updateWorkflow);
		}
	}

	@Override
	public void updateWorkflowMainStatusCode(UpdateWorkflowMainBean updateWorkflowMainBean) throws Exception {
		// Null beans are skipped silently, and the void return gives the caller no signal whether
		// any row changed.
		if(updateWorkflowMainBean != null) {
			super.getSqlSession().update("com-ics-workflow-dao-impl-WorkflowDao-updateWorkflowMainStatusCode",updateWorkflowMainBean);
		}
	}

	@Override
	public void updateWorkflowStatusCode(UpdateWorkflowBean updateWorkflowBean) throws Exception {
		if(updateWorkflowBean != null) {
			super.getSqlSession().update("com-ics-workflow-dao-impl-WorkflowDao-updateWorkflowStatusCode",updateWorkflowBean);
		}
	}
}
