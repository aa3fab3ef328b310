/*
 * Contract for workflow data. It reads configured workflow steps and the main definition by main
 * id or apply type, and creates and updates running workflow rows and their main record. It also
 * reads every level of one or many running workflows and changes status codes and step
 * descriptions. Every method is declared to throw Exception.
 */
package com.valdaza.dao.workflow;

import com.valdaza.bean.common.CfgWorkflow;
import com.valdaza.bean.common.CfgWorkflowMain;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.common.CurWorkflowMain;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.bean.workflow.UpdateWorkflowBean;
import com.valdaza.bean.workflow.UpdateWorkflowMainBean;
import com.valdaza.bean.workflow.UpdateWorkflowMainStatusBean;

import java.util.List;

public interface IWorkflowDao {

	List<CfgWorkflow> selectCfgWorkflow(Long workflowMainId) throws Exception;
	CfgWorkflowMain selectCfgWorkflowMainByApplyType(String applyType) throws Exception;
	List<CfgWorkflow> selectCfgWorkflowByApplyType(String applyType) throws Exception;
	void insertCurWorkflow(List<CurWorkflow> curWorkflowList) throws Exception;
	void updateCurWorkflow(List<CurWorkflow> curWorkflowList) throws Exception;
	CurWorkflowMain insertCurWorkflowMain(CurWorkflowMain curWorkflowMain) throws Exception;
	List<CurWorkflow> selectAllLevel(Long workflowMainId) throws Exception;

	/**
	 * Overloaded form of selectAllLevel: a list of main ids instead of one, so levels for several
	 * workflows come back from one call.
	 */
	List<CurWorkflow> selectAllLevel(List<Long> workflowMainIdList) throws Exception;

	void updateWorkflowMainStatus(UpdateWorkflowMainStatusBean updateWorkflowMainStatusBean) throws Exception;

	void updateWorkflowMainStatusCode(UpdateWorkflowMainBean updateWorkflowMainBean) throws Exception;

	void updateWorkflowStatusCode(UpdateWorkflowBean updateWorkflowBean) throws Exception;

	//查询风险重评中的明细数据-以向导形式展示风险重评过程
    List<CurWorkflowBean> selectWizardInfoByWorkflowMainId(Long workflowMainId) throws Exception;

	//用户在每次向导页面输入的条件，需要更新cur_workflow表的description字段
	void updateWorkflowDescription(CurWorkflow updateWorkflow) throws Exception;
}
