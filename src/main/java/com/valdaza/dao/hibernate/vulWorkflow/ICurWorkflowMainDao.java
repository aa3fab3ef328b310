package com.valdaza.dao.hibernate.vulWorkflow;

import com.valdaza.model.hibernate.CurWorkflowMain;

/**
 * CurWorkflowMainDao 界面
 *
 */
public interface ICurWorkflowMainDao {
    /**
     * 根据ID 获取 CurWorkflowMain
     *
     * @return CurWorkflowMain
     * @throws Exception
     */
    public CurWorkflowMain getCurWorkflowMainById(Long id) throws Exception;
}
