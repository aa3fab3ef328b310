/*
 * Declares the shared operations for vulnerability workflow applies: loading an apply record or
 * its workflow info by id, and building workflow check data, history workflow and status records,
 * notification info and a workflow description update from vulnerability and workflow inputs. Each
 * method declares throws Exception, so callers must handle or propagate any failure.
 */
package com.valdaza.service.vulWorkflow;

import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.vul.VulInfo;
import com.valdaza.bean.vulWorkflow.CheckVulWorkflowData;
import com.valdaza.bean.vulWorkflow.VulWorkflowInfo;
import com.valdaza.bean.workflow.WorkflowCheckData;
import com.valdaza.model.hibernate.CurVulWorkflowApply;

public interface IVulWorkflowApplyCommonService {

	CurVulWorkflowApply getCurVulWorkflowApplyById(Long applyId) throws Exception;

	WorkflowCheckData arrangeWorkflowData(CheckVulWorkflowData checkVulWorkflowData,
			VulWorkflowInfo vulWorkflowInfo, String procEmpId) throws Exception;
	
	VulWorkflowInfo queryVulWorkflowApply(Long id) throws Exception;

	/**
	 * Takes an action code and an apply type code as separate strings, plus a free-text
	 * description.
	 */
	CurVulHistoryWorkflow arrangeCurVulHistoryWorkflow(VulInfo vulInfo,
			VulWorkflowInfo vulWorkflowInfo, String actionCode,String applyTypeCode, String procEmpId, String description) throws Exception;

	/**
	 * Takes only the new status code, not the current one, together with the action code.
	 */
	CurVulHistoryStatus arrangeCurVulHistoryStatus(VulInfo vulInfo,
			String actionCode, String newStatusCode) throws Exception;
	
	NotiInfoBean arrangeNotiInfo(VulInfo vulInfo,CurVulWorkflowApply curVulWorkflowApply,
			String empId,String NotiEventCode)throws Exception;
	
	CurWorkflow arrangeUpdateWorkflowDescription(CheckVulWorkflowData checkVulWorkflowData)throws Exception;

}
