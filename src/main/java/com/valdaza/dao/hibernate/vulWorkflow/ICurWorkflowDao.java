package com.valdaza.dao.hibernate.vulWorkflow;

import com.valdaza.model.hibernate.CurWorkflow;

import java.util.List;

/**
 * CurWorkflowDao 界面
 *
 */
public interface ICurWorkflowDao {
    /**
     * 获取所有 CurWorkflow
     *
     * @return all CurWorkflow
     * @throws Exception
     */
    List<CurWorkflow> getAllCurWorkflow() throws Exception;
    /**
     * Returns only workflowMainId values of rows matching both the status code and the approve
     * target value.
     */
    public List<Long> getWorkflowMainIdByRealApproveTargetValueAndStatusCode(String statusCode, String realApproveTargetValue) throws Exception;
}
