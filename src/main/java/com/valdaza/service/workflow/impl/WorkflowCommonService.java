package com.valdaza.service.workflow.impl;

import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.riskRecast.CurWorkflowBean;
import com.valdaza.bean.riskRecast.WizardData;
import com.valdaza.bean.workflow.UpdateWorkflowMainStatusBean;
import com.valdaza.bean.workflow.WorkflowCheckBean;
import com.valdaza.bean.workflow.WorkflowCheckData;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.dao.workflow.IWorkflowDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.workflow.IWorkflowCommonService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * <p>EN:The implementation for workflow service</p>
 */
@Service
@Scope("prototype")
public class WorkflowCommonService implements IWorkflowCommonService {
    @Autowired
    private IWorkflowDao workflowDao;

    @Autowired
    private IEmpDao empDao;

    @Autowired
    private ISystemConfigDao systemConfigDao;

    @Autowired
    private IVulDetailInfoDao vulDetailInfoDao;

    @Override
    public WorkflowCheckBean check(WorkflowCheckData workflowCheckData) throws Exception {
        WorkflowCheckBean workflowCheckBean = null;
        List<CurWorkflow> curWorkflowList = null;
        Long workflowId = null;
        if (null != workflowCheckData) {
            workflowId = workflowCheckData.getWorkflowId();
            try {
                curWorkflowList = updateAllLevelTarget(workflowCheckData.getWorkflowMainId(), workflowId, workflowCheckData.getVulId());
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05005", e);
                throw icsException;
            }

            checkApproveEmp(workflowCheckData, curWorkflowList);

            try {
                if (null != curWorkflowList && !curWorkflowList.isEmpty()) {
                    curWorkflowList = arrangeWorkflowStatus(curWorkflowList, workflowCheckData);
                    workflowDao.updateCurWorkflow(curWorkflowList);
                    workflowCheckBean = arrangeNextLevelInfo(curWorkflowList, workflowCheckData);
                    updateCurWorkflowMainStatus(workflowCheckData, workflowCheckBean);
                }
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05006", e);
                throw icsException;
            }
        }

        return workflowCheckBean;
    }


    /**
    * <p>Title: getAllLevel</p>
    * <p>Description: 查询审核等级</p>
    * @param workflowMainId 审核主表ID
    * @return List<CurWorkflow> 审核流程表集合
    * @throws Exception 处理异常
    */
    public List<CurWorkflow> getAllLevel(Long workflowMainId) throws Exception {
        List<CurWorkflow> curWorkflowList = null;
        try {
            if (null != workflowMainId) {
                curWorkflowList = workflowDao.selectAllLevel(workflowMainId);
            }
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05007", e);
            throw icsException;
        }

        return curWorkflowList;
    }

    @Override
    public List<CurWorkflow> getNextLevel(Long workflowMainId) throws Exception {
        List<CurWorkflow> nextWorkflowList = new ArrayList<CurWorkflow>();
        List<CurWorkflow> allWorkflowList = null;
        try {
            if (null != workflowMainId) {
                allWorkflowList = getAllLevel(workflowMainId);
            }

            if (null != allWorkflowList && !allWorkflowList.isEmpty()) {
                for (CurWorkflow workflow : allWorkflowList) {
                    if (null != workflow && "WORKFLOW_STATUS_CHECKING".equalsIgnoreCase(workflow.getStatusCode())) {
                        nextWorkflowList.add(workflow);
                    }
                }
            }
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05008", e);
            throw icsException;
        }

        return nextWorkflowList;
    }


    /**
    * <p>Title: updateAllLevelTarget</p>
    * <p>Description: 更新审核流程表指定人工号信息</p>
    * @param workflowMainId 审核主表ID
    * @param workflowId 审核流程表ID
    * @param vulId 漏洞ID
    * @return 更新后的审核流程表集合
    * @throws Exception 处理异常
    */
    private List<CurWorkflow> updateAllLevelTarget(Long workflowMainId, Long workflowId, Long vulId) throws Exception {
        //获取审核流程表集合
        List<CurWorkflow> curWorkflowList = getAllLevel(workflowMainId);
        if (null != curWorkflowList && !curWorkflowList.isEmpty()) {
            //前人的员工工号
            String realApproveTargetValue = null;

            //为每一级的审核流程表记录指定人工号赋值
            for (CurWorkflow curWorkflow : curWorkflowList) {
                if (null != curWorkflow && null != curWorkflow.getId() && null != workflowId) {
                    if (curWorkflow.getId() <= workflowId) {
                        realApproveTargetValue = curWorkflow.getRealApproveTargetValue();
                    } else if (curWorkflow.getId() > workflowId) {
                        //获取审核规则中配置的指定人员,逻辑判断
                        String approveTargetValue = curWorkflow.getApproveTargetValue();
                        realApproveTargetValue = getRealApproveTargetValue(approveTargetValue, realApproveTargetValue, vulId);
                        //无指定人的级别不审核
                        if (StringUtils.isBlank(realApproveTargetValue)) {
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_NOT_DO_CHECK");
                        }
                    }
                    //重新赋值指定人
                    curWorkflow.setRealApproveTargetValue(realApproveTargetValue);
                }
            }

            //更新数据库
            try {
                workflowDao.updateCurWorkflow(curWorkflowList);
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05009", e);
                throw icsException;
            }
        }

        return curWorkflowList;
    }

    /**
    * <p>Title: arrangeCurWorkflowLevel</p>
    * <p>Description: 将审核列表的第一级的状态更改成“审核中”</p>
    * @param curWorkflowList 审核流程表集合
    * @return 更新后的当前审核流程表集合
    * @throws Exception 处理异常
    */
    private List<CurWorkflow> arrangeCurWorkflowLevel(List<CurWorkflow> curWorkflowList) throws Exception {
        if (null != curWorkflowList && !curWorkflowList.isEmpty()) {
            int countLevel = 0;
            for (CurWorkflow curWorkflow : curWorkflowList) {
                if (null != curWorkflow) {
                    if (StringUtils.isNoneBlank(curWorkflow.getRealApproveTargetValue())) {
                        if (countLevel < 1) {
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_CHECKING");
                            countLevel++;
                        } else {
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_AWAIT_CHECK");
                        }
                    } else {
                        curWorkflow.setStatusCode("WORKFLOW_STATUS_NOT_DO_CHECK");
                    }
                }
            }
        }

        return curWorkflowList;
    }

    /**
    * <p>Title: getRealApproveTargetValue</p>
    * <p>Description: 根据审核规则获取真实的审核人员工工号</p>
    * @param approveTargetValue 审核规则中配置的审核对象
    * @param lastRealApproveTargetValue 前任人的员工工号
    * @param vulId 漏洞ID
    * @return  realApproveTargetValue 真实的审核人员工号
    * @throws Exception 处理异常
    */
    private String getRealApproveTargetValue(String approveTargetValue, String lastRealApproveTargetValue, Long vulId) throws Exception {
        String realApproveTargetValue = null;
        // 如果是工作流上一级
        if ("WORKFLOW_TARGET_LEVEL_UPPER_ONE".equalsIgnoreCase(approveTargetValue)) {
            try {
                CfgEmp cfgEmp = empDao.selectEmpById(lastRealApproveTargetValue);
                realApproveTargetValue = cfgEmp != null ? cfgEmp.getSupervisorEmpId() : null;
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05010", e);
                throw icsException;
            }
        } else if ("WORKFLOW_ASSIGN_EMP_INFO_SECURE".equalsIgnoreCase(approveTargetValue)) {
            // 如果是指定人员
            try {
                CfgSystemConfig cfgSystemConfig = systemConfigDao.queryByCode("WORKFLOW_ASSIGN_EMP_INFO_SECURE");
                realApproveTargetValue = cfgSystemConfig != null ? cfgSystemConfig.getCodeValue() : null;
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05011", e);
                throw icsException;
            }
        } else if ("WORKFLOW_TARGET_LEVEL_ORI_DEVICE_MANAGE_EMP_ID".equalsIgnoreCase(approveTargetValue)) {
            // 如果是设备负责人
            try {
                CurVul curVulBean = new CurVul();
                curVulBean.setId(vulId);
                CurVul curVul = vulDetailInfoDao.selectCurVul(curVulBean);
                realApproveTargetValue = !StringUtil.isEmpty(curVul.getOriDeviceManageEmpId()) ? curVul.getOriDeviceManageEmpId() : null;
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05030", e);
                throw icsException;
            }
        } else if ("WORKFLOW_ASSIGN_EMP_INFO_SECURE_ADMIN".equals(approveTargetValue)) {
            // 如果是固定员工服管
            try {
                CfgSystemConfig cfgSystemConfig = systemConfigDao.queryByCode("WORKFLOW_ASSIGN_EMP_INFO_SECURE_ADMIN");
                realApproveTargetValue = cfgSystemConfig != null ? cfgSystemConfig.getCodeValue() : null;
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05031", e);
                throw icsException;
            }
        } else if ("WORKFLOW_ASSIGN_EMP_SYSTEM_ADMIN".equals(approveTargetValue)) {
            // 如果是固定员工系统管理员
            try {
                CfgSystemConfig cfgSystemConfig = systemConfigDao.queryByCode("WORKFLOW_ASSIGN_EMP_SYSTEM_ADMIN");
                realApproveTargetValue = cfgSystemConfig != null ? cfgSystemConfig.getCodeValue() : null;
            } catch (Exception e) {
                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05032", e);
                throw icsException;
            }
        }
        return realApproveTargetValue;
    }

    /**
    * <p>Title: checkApproveEmp</p>
    * <p>Description: 校验审核人</p>
    * @param workflowCheckData 工作流审核通过时的数据结构
    * @param curWorkflowList 审核流程表集合
    * @throws Exception 处理异常
    */
    private void checkApproveEmp(WorkflowCheckData workflowCheckData, List<CurWorkflow> curWorkflowList) throws Exception {
        String procEmpId = workflowCheckData.getProcEmpId();
        if (null != curWorkflowList && !curWorkflowList.isEmpty()) {
            for (CurWorkflow workflow : curWorkflowList) {
                if (null != workflow && !StringUtil.isEmpty(procEmpId)
                        && "WORKFLOW_STATUS_CHECKING".equalsIgnoreCase(workflow.getStatusCode())
                        && StringUtils.isNotBlank(workflow.getApproveTargetValue()) && StringUtils.isNotBlank(procEmpId)
                        && !procEmpId.equalsIgnoreCase(workflow.getRealApproveTargetValue())) {
                    throw ExceoptionUtil.handle(this.getClass(), "MS05001");
                }
            }
        }
    }

    /**
    * <p>Title: arrangeWorkflowStatus</p>
    * <p>Description: 整理审核级别状态</p>
    * @param curWorkflowList 审核流程表集合
    * @param workflowCheckData 工作流审核通过时的数据结构
    * @return 带有审核状态的审核流程表集合
    * @throws Exception 处理异常
    */
    private List<CurWorkflow> arrangeWorkflowStatus(List<CurWorkflow> curWorkflowList, WorkflowCheckData workflowCheckData) throws Exception {
        Long workflowId = workflowCheckData.getWorkflowId();

        boolean isHaveNextWorkflow = false;
        if (null != workflowCheckData && null != curWorkflowList && !curWorkflowList.isEmpty()) {
            for (CurWorkflow curWorkflow : curWorkflowList) {
                if (null != curWorkflow && null != curWorkflow.getId() && null != workflowId) {
                    //选择通过时当前级别置为通过并推进下一级；选择不通过时当前级别置为驳回，后续级别置为不审核
                    if (workflowCheckData.isApprove()) {
                        if (curWorkflow.getId().equals(workflowId)) {
                            //如果为当前级别信息
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_APPROVE");
                        } else if (curWorkflow.getId() > workflowId){
                            if (!isHaveNextWorkflow) {
                                if (!"WORKFLOW_STATUS_NOT_DO_CHECK".equalsIgnoreCase(curWorkflow.getStatusCode())) {
                                    curWorkflow.setStatusCode("WORKFLOW_STATUS_CHECKING");
                                    isHaveNextWorkflow = true;
                                }
                            }
                        }
                    } else {
                        if (curWorkflow.getId().equals(workflowId)) {
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_REJECT");
                        } else if (curWorkflow.getId() > workflowId) {
                            curWorkflow.setStatusCode("WORKFLOW_STATUS_NOT_DO_CHECK");
                        }
                    }

                }
            }
        }

        return curWorkflowList;
    }

    /**
    * <p>Title: arrangeNextLevelInfo</p>
    * <p>Description: 整理下一级待审核数据</p>
    * @param curWorkflowList 审核流程表集合
    * @param workflowCheckData 工作流审核通过时的数据结构
    * @return WorkflowCheckBean 下一级待审核信息
    * @throws Exception 处理异常
    */
    private WorkflowCheckBean arrangeNextLevelInfo(List<CurWorkflow> curWorkflowList, WorkflowCheckData workflowCheckData) throws Exception {
        WorkflowCheckBean result = null;
        Long workflowId = workflowCheckData.getWorkflowId();
        if (null != curWorkflowList && !curWorkflowList.isEmpty()) {
            for (CurWorkflow curWorkflow : curWorkflowList) {
                if (null != curWorkflow && null != curWorkflow.getId() && null != workflowId && workflowCheckData.isApprove()) {
                    if (curWorkflow.getId() > workflowId && !"WORKFLOW_STATUS_NOT_DO_CHECK".equalsIgnoreCase(curWorkflow.getStatusCode())) {
                        result = new WorkflowCheckBean();
                        result.setNextLevel(curWorkflow.getLevel());
                        result.setNextWorkflowId(curWorkflow.getId());
                        result.setNextStatusCode(curWorkflow.getStatusCode());
                        result.setNextTarget(curWorkflow.getApproveTarget());
                        result.setNextTargetValue(curWorkflow.getApproveTargetValue());
                        result.setNextRealTargetValue(curWorkflow.getRealApproveTargetValue());

                        return result;
                    }
                }
            }
        }

        return result;
    }

    /**
    * <p>Title: updateCurWorkflowMainStatus</p>
    * <p>Description: 更新审核主表状态</p>
    * @param workflowCheckData 工作流审核通过时的数据结构
    * @param workflowCheckBean 下一级待审核信息
    * @throws Exception 处理异常
    */
    private void updateCurWorkflowMainStatus(WorkflowCheckData workflowCheckData,WorkflowCheckBean workflowCheckBean) throws Exception {
        Long workflowMainId = workflowCheckData.getWorkflowMainId();
        String statusCode = null;
        if (null != workflowCheckBean) {
            statusCode = "WORKFLOW_STATUS_MAIN_AWAIT_CHECK";
        } else if (null != workflowCheckData) {
            if (workflowCheckData.isApprove()) {
                statusCode = "WORKFLOW_STATUS_MAIN_PASS";
            } else {
                statusCode = "WORKFLOW_STATUS_MAIN_UNPASS";
            }
        }

        try {
            UpdateWorkflowMainStatusBean updateWorkflowMainStatusBean = new UpdateWorkflowMainStatusBean();
            updateWorkflowMainStatusBean.setWorkflowMainId(workflowMainId);
            updateWorkflowMainStatusBean.setStatusCode(statusCode);
            workflowDao.updateWorkflowMainStatus(updateWorkflowMainStatusBean);
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER05012", e);
            throw icsException;
        }
    }

    /**
    * <p>Title: queryWizardInfoByWorkflowMainId</p>
    * <p>Description: 查询工作流信息</p>
    * @param workflowMainId 审核主表ID
    * @return 工作流信息实体集合
    * @throws Exception 处理异常
    */
    @Override
    public List<WizardData> queryWizardInfoByWorkflowMainId(Long workflowMainId) throws Exception {
        List<WizardData> wizardDataList = null;
        try {
            List<CurWorkflowBean> curWorkflowBeanList = new ArrayList<CurWorkflowBean>();
            if (null != workflowMainId) {
                //查询工作流信息
                curWorkflowBeanList = workflowDao.selectWizardInfoByWorkflowMainId(workflowMainId);
            }

            if (null != curWorkflowBeanList && curWorkflowBeanList.size() > 0) {
                List<String> empList = new ArrayList<String>();
                //工作流状态
                Map<String, CfgSystemConfig> workflowStatusMap = getCfgSystemConfigMapByCodeCate("WORKFLOW_STATUS");

                //工作流审核对象
                Map<String, CfgSystemConfig> workflowTargetLevelMap = getCfgSystemConfigMapByCodeCate("WORKFLOW_TARGET_LEVEL");

                //工作流指定人员
                Map<String, CfgSystemConfig> workflowAssignEmpMap = getCfgSystemConfigMapByCodeCate("WORKFLOW_ASSIGN_EMP");

                wizardDataList = new ArrayList<WizardData>();
                for (CurWorkflowBean curWorkflowBean : curWorkflowBeanList) {
                    if (null != curWorkflowBean) {
                        WizardData riskRecastDetailWizardData = new WizardData();
                        riskRecastDetailWizardData.setId(curWorkflowBean.getId());
                        riskRecastDetailWizardData.setLevel(curWorkflowBean.getLevel());

                        CfgSystemConfig cfgWorkflowStatus = workflowStatusMap.get(curWorkflowBean.getStatusCode());
                        if (null != cfgWorkflowStatus) {
                            riskRecastDetailWizardData.setStatusCodeName(cfgWorkflowStatus.getCodeName());
                        }

                        CfgSystemConfig cfgApproveTargetValueName = workflowTargetLevelMap.get(curWorkflowBean.getApproveTargetValue());
                        if (null == cfgApproveTargetValueName) {
                            cfgApproveTargetValueName = workflowAssignEmpMap.get(curWorkflowBean.getApproveTargetValue());
                        }

                        if (null != cfgApproveTargetValueName) {
                            riskRecastDetailWizardData.setApproveTargetValueName(cfgApproveTargetValueName.getCodeName());
                        }

                        //记录需要查询姓名的指定人工号
                        if (!StringUtil.isEmpty(curWorkflowBean.getRealApproveTargetValue())) {
                            if (!empList.contains(curWorkflowBean.getRealApproveTargetValue())) {
                                empList.add(curWorkflowBean.getRealApproveTargetValue());
                            }
                        }

                        riskRecastDetailWizardData.setRealApproveTargetValue(curWorkflowBean.getRealApproveTargetValue());
                        riskRecastDetailWizardData.setDescription(curWorkflowBean.getDescription());
                        riskRecastDetailWizardData.setWorkflowMainId(curWorkflowBean.getWorkflowMainId());
                        riskRecastDetailWizardData.setStatusCode(curWorkflowBean.getStatusCode());
                        riskRecastDetailWizardData.setApproveTarget(curWorkflowBean.getApproveTarget());
                        riskRecastDetailWizardData.setApproveTargetValue(curWorkflowBean.getApproveTargetValue());

                        wizardDataList.add(riskRecastDetailWizardData);
                    }
                }

                if (null != empList && empList.size() > 0) {
                    //获取真实审核人员工姓名的对应关系
                    Map<String, CfgEmp> cfgEmpMap = null;
                    List<CfgEmp> cfgEmpList = empDao.selectEmpByIdList(empList);
                    if (null != cfgEmpList) {
                        cfgEmpMap = new HashMap<String, CfgEmp>();
                        for (CfgEmp cfgEmp : cfgEmpList) {
                            if (null != cfgEmp) {
                                cfgEmpMap.put(cfgEmp.getId(), cfgEmp);
                            }
                        }
                    }

                    //为工作流的审核人赋姓名
                    for (WizardData wizardData : wizardDataList) {
                        if (null != wizardData && null != wizardData.getRealApproveTargetValue()) {
                            CfgEmp cfgEmp = cfgEmpMap.get(wizardData.getRealApproveTargetValue());
                            if (null != cfgEmp) {
                                wizardData.setRealApproveTargetValueName(cfgEmp.getName());
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01017", e);
            throw icsException;
        }

        return wizardDataList;
    }

    /**
    * <p>Title: getCfgSystemConfigMapByCodeCate</p>
    * <p>Description: 根据codeCategory查询系统配置表</p>
    * @param codeCate 参数类型
    * @return Map<String, CfgSystemConfig> 以code为键的系统配置
    * @throws Exception 处理异常
    */
    private Map<String, CfgSystemConfig> getCfgSystemConfigMapByCodeCate(String codeCate) throws Exception {
        Map<String, CfgSystemConfig> cfgSystemConfigMap = null;
        try {
            if (null != codeCate) {
                List<CfgSystemConfig> cfgSystemConfigList = systemConfigDao.queryByCodeCate(codeCate);
                if (null != cfgSystemConfigList) {
                    cfgSystemConfigMap = new HashMap<String, CfgSystemConfig>();
                    for (CfgSystemConfig cSystemConfig : cfgSystemConfigList) {
                        if (null != cSystemConfig) {
                            cfgSystemConfigMap.put(cSystemConfig.getCode(), cSystemConfig);
                        }
                    }
                }
            }
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03025", e);
            throw icsException;
        }

        return cfgSystemConfigMap;
    }

    /**
    * <p>Title: updateWorkflowDescription</p>
    * <p>Description: 审核人描述工作流信息</p>
    * @param updateWorkflow 审核流程表实体
    * @throws Exception 处理异常
    */
    @Override
    public void updateWorkflowDescription(CurWorkflow updateWorkflow) throws Exception {
        try {
            if (null != updateWorkflow) {
                workflowDao.updateWorkflowDescription(updateWorkflow);
            }
        } catch (Exception e) {
            IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03045", e);
            throw icsException;
        }
    }

}
