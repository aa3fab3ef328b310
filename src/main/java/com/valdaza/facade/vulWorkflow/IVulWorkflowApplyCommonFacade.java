/*
 * Declares one check over a list of workflow check requests, made for an employee id.
 */
package com.valdaza.facade.vulWorkflow;

import com.valdaza.bean.vulWorkflow.CheckVulWorkflowReq;

import java.util.List;

public interface IVulWorkflowApplyCommonFacade {

  public void checkNoActionVulWorkflow(List<CheckVulWorkflowReq> checkReqList,
      String empId) throws Exception;

}
