package com.valdaza.dao.hibernate.vulWorkflow;

import com.valdaza.model.hibernate.CurVulWorkflowApply;

import java.util.List;

/**
 * CurVulWorkflowApplyDao 界面
 *
 */
public interface ICurVulWorkflowApplyDao {

    /**
     * Save CurVulWorkflowApply
     *
     * @param curVulWorkflowApply to be saved
     * @return id of the saved CurVulWorkflowApply
     * @throws Exception
     */
    public Long saveCurVulWorkflowApply(CurVulWorkflowApply curVulWorkflowApply) throws Exception;

    /**
     * 根据ID，获取CurVulWorkflowApply
     *
     * @param id
     * @return CurVulWorkflowApply
     * @throws Exception
     */
    public CurVulWorkflowApply getCurVulWorkflowApplyByID(Long id) throws Exception;

    /**
     * 获取所有CurVulWorkflowApply
     *
     * @return allCurVulWorkflowApply
     * @throws Exception
     */
    public List<CurVulWorkflowApply> getAllCurVulWorkflowApply() throws Exception;


    /**
     * 根据WorkflowMainId list 获取CurVulWorkflowApply List
     *
     * @param workflowNMainIdList workflowMainId list
     * @return all qualified CurVulWorkflowApplys
     * @throws Exception
     */
    public List<CurVulWorkflowApply> getCurVulWorkflowApplyByWorkflowMainIdList(List<Long> workflowNMainIdList) throws Exception;

    /**
     * 根据vulID 获取对应的workwflow
     *
     * @param vulId ,applyTypeCode 获取vulid对应的workflow
     * @return curvulworkflowapply
     * @throws Exception
     */
    public List<CurVulWorkflowApply> getVulWorkflowApplyIdAndApplyTypeCode(Long vulId, String applyTypeCode) throws Exception;
}
