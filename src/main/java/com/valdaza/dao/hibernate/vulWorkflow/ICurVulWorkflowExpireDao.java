package com.valdaza.dao.hibernate.vulWorkflow;

import com.valdaza.model.hibernate.CurVulWorkflowExpire;

/**
 * CurVulWorkflowExpireDao 界面
 *
 */
public interface ICurVulWorkflowExpireDao {

    /**
     * Save CurVulWorkflowExpire
     *
     * @param curVulWorkflowExpire curVulWorkflowExpire
     */
    public void saveCurVulWorkflowExpire(CurVulWorkflowExpire curVulWorkflowExpire) throws Exception;
    /**
     * 根据vulId获取漏洞对应的最新的CurVulWorkflowExpire,如果没有返回null
     *
     * @param vulId 漏洞id
     * @return curVulWorkflowExpire
     */
    public CurVulWorkflowExpire getLatestCurVulWorkflowExpire(Long vulId) throws Exception;
}
