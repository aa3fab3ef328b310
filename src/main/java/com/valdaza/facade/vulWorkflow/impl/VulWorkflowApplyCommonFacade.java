/*
 * Processes a batch of vulnerability workflow decisions: for each request it loads the
 * application, the wizard data for its workflow and the vulnerability with its institutions, then
 * runs the shared workflow check. When a request is not approved, it writes reject and unpass
 * workflow history, may rewrite the workflow description, changes the vulnerability status using
 * VUL_STATUS_AWAIT_DEAL, logs that status change and hands a notice to the notification service.
 * Every per-type action code comes from getActionCodeMap, keyed by the application's type code,
 * and an unmatched type yields an empty map that makes the reject writes skip. All work runs
 * inside the superclass's doTransaction closure, and any failure for a request is rewrapped as an
 * IcsException with code ER03061, which stops the batch.
 */
package com.valdaza.facade.vulWorkflow.impl;

import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.riskRecast.WizardData;
import com.valdaza.bean.vul.Vul;
import com.valdaza.bean.vul.VulInfo;
import com.valdaza.bean.vul.VulInstitutionInfo;
import com.valdaza.bean.vulWorkflow.CheckVulWorkflowData;
import com.valdaza.bean.vulWorkflow.CheckVulWorkflowReq;
import com.valdaza.bean.vulWorkflow.VulWorkflowInfo;
import com.valdaza.bean.workflow.WorkflowCheckData;
import com.valdaza.config.generic.SysConst;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.generic.ServiceClosure;
import com.valdaza.facade.vulWorkflow.IVulWorkflowApplyCommonFacade;
import com.valdaza.model.hibernate.CurVulWorkflowApply;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.vul.IVulDetailService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.service.vulWorkflow.IVulWorkflowApplyCommonService;
import com.valdaza.service.workflow.IWorkflowCommonService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/** 
 * 弱点管理 通用流程档 Facade(非接口型)
 */
@Component
@Scope("prototype")
@Transactional(rollbackFor = Exception.class)
public class VulWorkflowApplyCommonFacade extends FacadeSupport implements
    IVulWorkflowApplyCommonFacade {

  /**
   * Writes the reject, unpass and status history rows in the non-approved branch; every call here
   * passes false and an empty string as the last two arguments.
   */
  @Autowired
  private IVulHistoryService vulHistoryService;
  /**
   * Changes the vulnerability's status code when a request is not approved, using the shared batch
   * timestamp and the processor ID.
   */
  @Autowired
  private IVulService vulService;
  /**
   * Receives the assembled notice at the end of the non-approved branch and turns it into batch
   * notification data.
   */
  @Autowired
  private INotiService notiService;
  /**
   * Loads the application and its stored record, and builds the check data, history rows,
   * description update and notice used in the loop below.
   */
  @Autowired
  private IVulWorkflowApplyCommonService vulWorkflowApplyCommonService;
  /**
   * Supplies wizard data by workflow main ID, runs the workflow check and saves description
   * changes.
   */
  @Autowired
  private IWorkflowCommonService workflowCommonService;
  /**
   * Loads the vulnerability and its institution list and merges them into the VulInfo that every
   * later write for a request depends on.
   */
  @Autowired
  private IVulDetailService vulDetailInfoService;

  /**
   * 执行流程动作,若检核未通过，则还原弱点状态
   * 
   * @param checkVulWorkflowReqs
   * @param procEmpId
   * @throws Exception
   */
  @Override
  public void checkNoActionVulWorkflow(final List<CheckVulWorkflowReq> checkVulWorkflowReqs,
      final String procEmpId) throws Exception {
    // The whole batch runs as one no-result closure through the superclass; because the class is
    // @Transactional with rollbackFor Exception, an exception that leaves this method rolls back
    // the writes already made for earlier requests in the batch.
    super.doTransaction(new ServiceClosure.isNotReturn() {

      @Override
      public void run() throws Exception {
        // Taken once before the loop, so every status update in this batch carries the same
        // timestamp.
        Date now = new Date();
        // Requests are handled in list order; since the catch below rethrows, a failure on one
        // request ends the loop and later requests are not processed.
        for (CheckVulWorkflowReq checkVulWorkflowReq : checkVulWorkflowReqs) {
          // Null entries in the list are skipped without any error or history entry.
          if (checkVulWorkflowReq == null) {
            continue;
          }
          // When StringUtil.isEmpty reports procEmpId as empty, every request is skipped and the
          // call still returns normally; procEmpId is later used as the actor for the status
          // change and the notice.
          if (!StringUtil.isEmpty(procEmpId)) {
            List<String> checkVulWorkflowServices = new ArrayList<String>(); // 弱点流程检核流程纪录
            String method = null;
            // Exceptions from the lookups, the check and every write below are caught in one
            // place, so callers see a single error code for this step whatever failed.
            try {
              // 依据流程申请单ID查询流程资料
              VulWorkflowInfo vulWorkflowInfo =
                  vulWorkflowApplyCommonService.queryVulWorkflowApply(checkVulWorkflowReq
                      .getCurVulWorkflowApplyId());

              // 依据流程主档ID查询精灵资料
              List<WizardData> wizardDataList =
                  workflowCommonService.queryWizardInfoByWorkflowMainId(vulWorkflowInfo
                      .getWorkflowMainId());

              // 查询弱点资料(获得弱点细档)
              Vul vul = vulDetailInfoService.queryVul(vulWorkflowInfo.getVulId());

              // Stays null when the vulnerability or its current record cannot be found; the
              // institution lookup and VulInfo assembly only run when both are present.
              VulInfo vulInfo = null;
              if (vul == null || vul.getCurVul() == null) {

              } else {
                // 依据弱点Id查询弱点立帐方资料
                List<VulInstitutionInfo> vulInstitutionInfoList =
                    vulDetailInfoService.queryVulInstitutionInfo(vulWorkflowInfo.getVulId(),
                        vul.getIsCurVul());

                // 整理弱点资料(含弱点立帐方)
                vulInfo =
                    vulDetailInfoService.arrangeVulInfo(vul.getCurVul(), vulInstitutionInfoList);
              }
              // Without vulInfo neither the check nor any reject write runs for this request, and
              // no error is raised, so a missing vulnerability is silently passed over.
              if (vulInfo != null) {
                // ************************* 弱点流程检核start *************************
                // 记录方法名称
                method = "queryVulWorkflow";
                checkVulWorkflowServices.add(method);

                // 弱点流程检核资料
                CheckVulWorkflowData checkVulWorkflowData = new CheckVulWorkflowData();
                // The same check data object carries the caller's approve flag, the workflow's
                // wizard steps and the rejection text, and it feeds both the check and the later
                // description update.
                checkVulWorkflowData.setIsApprove(checkVulWorkflowReq.getIsApprove());
                checkVulWorkflowData.setWizardDataList(wizardDataList);
                checkVulWorkflowData
                    .setRejectionDescription(checkVulWorkflowReq.getRejectionDescription());

                // 建置档代理检核流程资料
                WorkflowCheckData workflowCheckData =
                    vulWorkflowApplyCommonService.arrangeWorkflowData(checkVulWorkflowData,
                        vulWorkflowInfo, "ics");
                // A system reject: "ics" is no step's approver, so the check runs without one.
                if (workflowCheckData != null) {
                  // The null guard means a missing check data object reaches the check call
                  // unchanged instead of failing at this line.
                  workflowCheckData.setProcEmpId(null);
                }

                // 记录方法名称
                method = "check";
                // The shared workflow check runs for approved and rejected requests alike; if it
                // throws, nothing after it runs for this request, including the reject writes.
                checkVulWorkflowServices.add(method);
                // 检核
                workflowCommonService.check(workflowCheckData);
                // ************************* 弱点流程检核end *************************

                // 查询弱点流程申请纪录
                CurVulWorkflowApply curVulWorkflowApply =
                    vulWorkflowApplyCommonService.getCurVulWorkflowApplyById(vulWorkflowInfo
                        .getId());
                // 弱点流程单申请类型代码
                String applyTypeCode = curVulWorkflowApply.getApplyTypeCode();
                // 依据弱点流程类型获取流程ActionCode组成的MAP
                Map<String, String> actionCodeCateMap = getActionCodeMap(applyTypeCode);

                // Each branch of getActionCodeMap sets these three keys together, so this guard in
                // effect tests whether the application type matched; an unknown type skips every
                // write. Approved requests also take neither branch, so for them only the check
                // above has any effect.
                if (actionCodeCateMap.get("workflowApplyActionCode") == null
                    || actionCodeCateMap.get("workflowPassActionCode") == null
                    || actionCodeCateMap.get("statusPassActionCode") == null) {
                } else if (checkVulWorkflowReq.getIsApprove() == false) {

                  // 记录方法名称
                  method = "reject";
                  // Two workflow history rows are written in order, reject then unpass, both with
                  // a null fifth argument and the same rejection text; for a retest application
                  // the codes are WORKFLOW_ACTION_VUL_RETEST_APPLY_REJECT and
                  // WORKFLOW_ACTION_VUL_RETEST_APPLY_UNPASS.
                  checkVulWorkflowServices.add(method);

                  // ************************* 收集退回档资料start *************************
                  // 收集纪录资料
                  CurVulHistoryWorkflow historyWorkflowRejected =
                      vulWorkflowApplyCommonService.arrangeCurVulHistoryWorkflow(vulInfo,
                          vulWorkflowInfo, actionCodeCateMap.get("workflowRejectActionCode"),
                          applyTypeCode, null, checkVulWorkflowReq.getRejectionDescription());
                  // Inserted before the unpass row is even built, so a failure here leaves neither
                  // workflow history row written by this request.
                  vulHistoryService.insertVulHistoryWorkflow(historyWorkflowRejected, false, "");

                  // 记录方法名称
                  method = "unpass";
                  checkVulWorkflowServices.add(method);

                  // 收集纪录资料
                  CurVulHistoryWorkflow historyWorkflowUnPass =
                      vulWorkflowApplyCommonService.arrangeCurVulHistoryWorkflow(vulInfo,
                          vulWorkflowInfo, actionCodeCateMap.get("workflowUnpassActionCode"),
                          applyTypeCode, null, checkVulWorkflowReq.getRejectionDescription());
                  // The unpass row differs from the reject row only in its action code, taken from
                  // workflowUnpassActionCode.
                  vulHistoryService.insertVulHistoryWorkflow(historyWorkflowUnPass, false, "");
                  // ************************** 收集退回档资料end **************************

                  // 档案描述异动
                  if (checkVulWorkflowReq.getRejectionDescription() != null) {
                    // Only a non-null rejection text triggers a description rewrite from the same
                    // check data; a null text leaves the workflow description as it was, while an
                    // empty string still triggers the update.
                    CurWorkflow updateWorkflow =
                        vulWorkflowApplyCommonService
                            .arrangeUpdateWorkflowDescription(checkVulWorkflowData);
                    workflowCommonService.updateWorkflowDescription(updateWorkflow);
                  }

                  // 记录方法名称
                  method = "updateVulStatusCode";
                  checkVulWorkflowServices.add(method);
                  // The status change passes VUL_STATUS_AWAIT_DEAL together with the type's
                  // lastVulStatusCode, for example VUL_STATUS_CHECK_ACCEPT for an accept
                  // application, plus the batch timestamp and procEmpId.
                  vulService.updateVulStatusCode(vulInfo.getId(), "VUL_STATUS_AWAIT_DEAL",
                      actionCodeCateMap.get("lastVulStatusCode"), now, procEmpId);

                  // 记录方法名称
                  method = "arrangeCurVulHistoryStatus";
                  checkVulWorkflowServices.add(method);

                  // 执行状态档资料
                  CurVulHistoryStatus curVulHistoryStatus =
                      vulWorkflowApplyCommonService.arrangeCurVulHistoryStatus(vulInfo,
                          actionCodeCateMap.get("statusUnpassActionCode"), "VUL_STATUS_AWAIT_DEAL");
                  // The status history row pairs the type's statusUnpassActionCode with
                  // VUL_STATUS_AWAIT_DEAL, the same status code passed to the update just above.
                  vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, "");

                  // *************************** 收集要发信息的资料 **************************
                  // 记录方法名称
                  method = "arrangeApproveNotiInfo";
                  checkVulWorkflowServices.add(method);

                  // The notice is built from the merged VulInfo, the application record loaded
                  // before the branch, procEmpId and the type's notiUnpassActionCode, for example
                  // NOTI_EVENT_VUL_REVIEW_APPLY_UNPASS for a review application.
                  NotiInfoBean notiInfoBean =
                      vulWorkflowApplyCommonService.arrangeNotiInfo(vulInfo, curVulWorkflowApply,
                          procEmpId, actionCodeCateMap.get("notiUnpassActionCode"));

                  // 记录方法名称
                  method = "insertBatchEmail";
                  // The notice is handed over last, after every history and status write for this
                  // request has been made.
                  checkVulWorkflowServices.add(method);

                  // 产生批次通知资料
                  notiService.generateNotiDataToBatch(notiInfoBean);
                }
              }
            } catch (Exception e) {
              // ExceptionUtil-style wrapping: the handler gets this class, the code ER03061 and
              // the original cause, and the resulting IcsException is rethrown out of the closure.
              IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03061", e);
              throw icsException;
            }
          }
        }
      }
    });
  }

  /**
   * 依据弱点流程类型将弱点流程Action放入到一个Map中
   * 
   * @param workflowApplyTypeCode
   */
  public Map<String, String> getActionCodeMap(String workflowApplyTypeCode) {
    // Matches the type code against each SysConst.WorkflowApplyType code in turn,
    // case-insensitively, and the first match fills the map with twelve codes for that flow. A
    // null or unknown code matches no branch and returns an empty map, so callers must handle
    // missing keys, as checkNoActionVulWorkflow does by testing three of them for null. A fresh
    // map is built on every call.
    Map<String, String> actionCodeCateMap = new HashMap<String, String>();
    // Calling equalsIgnoreCase on the constant's code means a null argument simply yields false
    // instead of throwing, and a code differing from VUL_ACCEPT's only in letter case still
    // selects this branch.
    if (SysConst.WorkflowApplyType.VUL_ACCEPT.getCode().equalsIgnoreCase(workflowApplyTypeCode)) {
      // 弱点接受
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode",
          "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_PASS");
      actionCodeCateMap
          .put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_VUL_ACCEPT_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_ACCEPT_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_ACCEPT_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_ACCEPT_APPLY_UNPASS");
      // lastVulStatusCode is the status passed alongside VUL_STATUS_AWAIT_DEAL when a request of
      // this type is not approved.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_ACCEPT");
    } else if (SysConst.WorkflowApplyType.VUL_RECAST.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点重新分类
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_RECAST_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode", "WORKFLOW_ACTION_VUL_RECAST_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_RECAST_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_RECAST_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_RECAST_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_VUL_RECAST_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_RECAST_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_RECAST_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_RECAST_APPLY_UNPASS");
      // Like every branch, this one sets the same twelve keys, with the flow's own segment inside
      // each code.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_RECAST");
    } else if (SysConst.WorkflowApplyType.VUL_REVIEW.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点覆核
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_REVIEW_APPLY");
      actionCodeCateMap
          .put("workflowApproveActionCode", "WORKFLOW_ACTION_VUL_REVIEW_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_REVIEW_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_REVIEW_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_REVIEW_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_VUL_REVIEW_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_REVIEW_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_REVIEW_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_REVIEW_APPLY_UNPASS");
      // For a review application the reject path reads VUL_STATUS_CHECK_REVIEW from here as its
      // lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_REVIEW");
    } else if (SysConst.WorkflowApplyType.VUL_TRANSFER.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点转嫁
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_TRANSFER_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode", "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_TRANSFER_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_VUL_TRANSFER_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_TRANSFER_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_TRANSFER_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_TRANSFER_APPLY_UNPASS");
      // For a transfer application the reject path reads VUL_STATUS_CHECK_TRANSFER from here as
      // its lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_TRANSFER");
    } else if (SysConst.WorkflowApplyType.VUL_EXTEND.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点延长申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_EXTEND_APPLY");
      // In this branch the workflow and status-change codes have no VUL_ segment while the notice
      // codes keep it, so the codes here cannot be derived from the type name by one pattern.
      actionCodeCateMap.put("workflowApproveActionCode", "WORKFLOW_ACTION_EXTEND_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_EXTEND_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_EXTEND_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_EXTEND_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_EXTEND_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_EXTEND_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_EXTEND_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_EXTEND_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_EXTEND_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_EXTEND_APPLY_UNPASS");
      // For an extend application the reject path reads VUL_STATUS_CHECK_EXTEND from here as its
      // lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_EXTEND");
    } else if (SysConst.WorkflowApplyType.VUL_RETEST.getCode()
        .equalsIgnoreCase(workflowApplyTypeCode)) {
      // 弱点复测申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_RETEST_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode", "WORKFLOW_ACTION_VUL_RETEST_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_RETEST_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_RETEST_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_RETEST_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode", "STATUS_CHANGE_ACTION_VUL_RETEST_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_RETEST_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_RETEST_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_RETEST_APPLY_UNPASS");
      // For example a retest application gets NOTI_EVENT_VUL_RETEST_APPLY_UNPASS as its notice
      // code and VUL_STATUS_CHECK_RETEST as its last status.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_RETEST");
    } else if (SysConst.WorkflowApplyType.VUL_ACCEPT_SECURE.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 控制措施档接受申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode",
          "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode",
          "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode",
          "WORKFLOW_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode",
          "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY");
      actionCodeCateMap.put("statusPassActionCode",
          "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode",
          "STATUS_CHANGE_ACTION_VUL_ACCEPT_SECURE_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode",
          "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_ACCEPT_SECURE_APPLY_UNPASS");
      // For a secure-accept application the reject path reads VUL_STATUS_CHECK_ACCEPT_SECURE from
      // here as its lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_ACCEPT_SECURE");
    } else if (SysConst.WorkflowApplyType.VUL_WHITELIST.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点问题例外申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_WHITELIST_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode",
          "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_WHITELIST_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode",
          "STATUS_CHANGE_ACTION_VUL_WHITELIST_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_WHITELIST_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode",
          "NOTI_EVENT_VUL_WHITELIST_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_WHITELIST_APPLY_UNPASS");
      // For a whitelist application the reject path reads VUL_STATUS_CHECK_WHITELIST from here as
      // its lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_WHITELIST");
    } else if (SysConst.WorkflowApplyType.VUL_RESCAN.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点重新扫描申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_RESCAN_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode", "WORKFLOW_ACTION_VUL_RESCAN_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_RESCAN_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_RESCAN_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_RESCAN_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode",
          "STATUS_CHANGE_ACTION_VUL_RESCAN_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_RESCAN_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_RESCAN_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_RESCAN_APPLY_UNPASS");
      // For a rescan application the reject path reads VUL_STATUS_CHECK_RESCAN from here as its
      // lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_RESCAN");
    } else if (SysConst.WorkflowApplyType.VUL_RESERVE.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点补扫申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_RESERVE_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode",
          "WORKFLOW_ACTION_VUL_RESERVE_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_RESERVE_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_RESERVE_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_RESERVE_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode",
          "STATUS_CHANGE_ACTION_VUL_RESERVE_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_RESERVE_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_RESERVE_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_RESERVE_APPLY_UNPASS");
      // For a reserve application the reject path reads VUL_STATUS_CHECK_RESERVE from here as its
      // lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_RESERVE");
    } else if (SysConst.WorkflowApplyType.VUL_ADJUST.getCode().equalsIgnoreCase(
        workflowApplyTypeCode)) {
      // 弱点等级调整申请流程
      actionCodeCateMap.put("workflowApplyActionCode", "WORKFLOW_ACTION_VUL_ADJUST_APPLY");
      actionCodeCateMap.put("workflowApproveActionCode",
          "WORKFLOW_ACTION_VUL_ADJUST_APPLY_APPROVE");
      actionCodeCateMap.put("workflowPassActionCode", "WORKFLOW_ACTION_VUL_ADJUST_APPLY_PASS");
      actionCodeCateMap.put("workflowRejectActionCode", "WORKFLOW_ACTION_VUL_ADJUST_APPLY_REJECT");
      actionCodeCateMap.put("workflowUnpassActionCode", "WORKFLOW_ACTION_VUL_ADJUST_APPLY_UNPASS");
      actionCodeCateMap.put("statusChangeActionCode", "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY");
      actionCodeCateMap.put("statusPassActionCode", "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_PASS");
      actionCodeCateMap.put("statusUnpassActionCode",
          "STATUS_CHANGE_ACTION_VUL_ADJUST_APPLY_UNPASS");
      actionCodeCateMap.put("notiPassActionCode", "NOTI_EVENT_VUL_ADJUST_APPLY_PASS");
      actionCodeCateMap.put("notiAwaitCheckActionCode", "NOTI_EVENT_VUL_ADJUST_APPLY_AWAIT_CHECK");
      actionCodeCateMap.put("notiUnpassActionCode", "NOTI_EVENT_VUL_ADJUST_APPLY_UNPASS");
      // For an adjust application the reject path reads VUL_STATUS_CHECK_ADJUST from here as its
      // lastVulStatusCode.
      actionCodeCateMap.put("lastVulStatusCode", "VUL_STATUS_CHECK_ADJUST");
    }

    // Returned even when no branch matched; an unrecognised type never throws here, it only yields
    // an empty map.
    return actionCodeCateMap;
  }
}
