package com.valdaza.service.workflow;

import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.riskRecast.WizardData;
import com.valdaza.bean.workflow.WorkflowCheckBean;
import com.valdaza.bean.workflow.WorkflowCheckData;

import java.util.List;

/**
 * <p>EN:The interface for workflow service</p>
 */
public interface IWorkflowCommonService {

    /**
     * <p>Title: check</p>
     * <p>Description: 审核</p>
     * @param workflowCheckData 审核所需数据
     * @return 下级审核人所需信息
     * @throws Exception 处理异常
     */
    WorkflowCheckBean check(WorkflowCheckData workflowCheckData) throws Exception;

    /**
     * <p>Title: getNextLevel</p>
     * <p>Description: 查询下一级审核等级</p>
     * @param workflowMainId 审核主表ID
     * @return List<CurWorkflow> 下一级待审核人集合
     * @throws Exception 处理异常
     */
    List<CurWorkflow> getNextLevel(Long workflowMainId) throws Exception;

    /**
     * <p>Title: queryWizardInfoByWorkflowMainId</p>
     * <p>Description: 查询工作流信息</p>
     * @param workflowMainId 审核主表ID
     * @return List<WizardData> 工作流信息
     * @throws Exception 处理异常
     */
    List<WizardData> queryWizardInfoByWorkflowMainId(Long workflowMainId) throws Exception;

    /**
     * <p>Title: updateWorkflowDescription</p>
     * <p>Description: 审核人描述工作流信息</p>
     * @param curWorkflow 审核流程表实体
     * @throws Exception 处理异常
     */
    void updateWorkflowDescription(CurWorkflow curWorkflow) throws Exception;
}
