/*
 * Runs on-demand rescans of vulnerabilities through a scan tool middleware, one map entry at a
 * time, and records each outcome. For each eligible entry it checks capacity limits, creates a
 * repository, and, when a policy is asked for, builds one from an uploaded XML that it imports and
 * patches, or else creates one automatically. It then launches the scan and fetches its result;
 * any failure along the way is saved for housekeeping. A transaction then either updates the
 * status and the scheduled rescan record, or deletes that record, reverts the status, writes
 * history and queues a notification. The instance fields carry one entry's responses from the scan
 * phase into the transaction closure, so they are cleared for every eligible entry.
 */
package com.valdaza.facade.scan.rescan.impl;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryProcRemark;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.mware.FileUploadRes;
import com.valdaza.bean.mware.OrgListRes;
import com.valdaza.bean.mware.PluginRes;
import com.valdaza.bean.mware.PolicyImportReq;
import com.valdaza.bean.mware.PolicyReq;
import com.valdaza.bean.mware.PolicyRes;
import com.valdaza.bean.mware.RepositoryReq;
import com.valdaza.bean.mware.RepositoryRes;
import com.valdaza.bean.mware.ReposityListRes;
import com.valdaza.bean.mware.RescanReq;
import com.valdaza.bean.mware.RescanRes;
import com.valdaza.bean.mware.ScanResultReq;
import com.valdaza.bean.mware.ScanResultRes;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.config.generic.EnvConfig;
import com.valdaza.dao.vul.IVulRescanDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.facade.generic.FacadeSupport;
import com.valdaza.facade.generic.ServiceClosure;
import com.valdaza.facade.scan.rescan.IRescanTscFacade;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.scan.housekeeping.IScanResultHousekeepingService;
import com.valdaza.service.scan.rescan.IRescanService;
import com.valdaza.service.scan.rescan.IRescanTscService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.service.vul.IVulService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup its own instance and so its own response fields below; the
 * class-level lock in rescanOnDemand still keeps runs in separate instances from overlapping.
 */
@Component
@Scope(value = "prototype")
public class RescanTscFacade extends FacadeSupport implements IRescanTscFacade {
    @Autowired
    private IVulService vulService;
    @Autowired
    private IScanToolMwareService scanToolMwareService;
    @Autowired
    private IVulHistoryService vulHistoryService;
    @Autowired
    private IRescanTscService rescanTscService;
    @Autowired
    private IRescanService rescanService;
    @Autowired
    private IScanResultHousekeepingService scanResultHousekeepingService;
    @Autowired
    private INotiService notiService;
    @Autowired
    private IVulRescanDao vulRescanDao;



    /**
     * Responses of the entry being processed: written during the scan phase, then read by the
     * catch block and by the transaction closure to decide success or failure.
     */
    private RepositoryRes repositoryRes;
    private PolicyRes policyRes;
    private RescanRes rescanRes;
    private ScanResultRes scanResultRes;
    /**
     * Message of the exception caught in the scan phase; when non-empty it takes precedence over
     * the scan result's error text in the failure remark.
     */
    private String scanErrorMsg;

    @Override
    public void rescanOnDemand(Map<RescanVulReq, CurVul> tscRescanVulMap, UserProfile userProfile) throws Exception {
        // Locking on the class object, not on this instance, lets only one rescan batch talk to
        // the scan tool at a time across all instances.
        synchronized (RescanTscFacade.class) {
            // An empty map or a missing profile returns before any configuration is read or any
            // sleep happens.
            if(tscRescanVulMap.isEmpty() || userProfile == null) {
                return;
            }

            // The limits are read once per call, so a change to them takes effect only on the next
            // call.
            final int maxScan = rescanService.getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER.SCAN_ACTIVE_MAX_COUNT);
            final int maxRepo = rescanService.getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER.SCAN_REPOSITORY_MAX_COUNT);
            // A count left null means the scan tool gave no usable answer, and the capacity check
            // then stops the loop.
            Integer scanCount=null,repoCount=null;
            // The wait is in seconds and is multiplied by 1000 for Thread.sleep; for example 5
            // gives 5000 ms after repository creation, after policy creation and after every
            // entry.
            int scanWaitTime = rescanService.getScanToolCfgCount(EnvConfig.SCANTOOLPARAMETER.SCAN_WAIT_TIME);

            for (Map.Entry<RescanVulReq, CurVul> entry : tscRescanVulMap.entrySet()) {
                RescanVulReq rescanVulReq = entry.getKey();
                CurVul curVul = entry.getValue();
                // Only SC entries with a numeric risk id (later used as the plugin id) and a
                // non-null createPolicy flag are rescanned; the rest go straight to the wait at
                // the end of the loop.
                if(curVul != null && curVul.getProduct().equalsIgnoreCase("SC")
                        && StringUtil.isInteger(curVul.getRiskId()) && rescanVulReq.getCreatePolicy() != null ) {
                    //TSC scan repository
                    repositoryRes = null;
                    // Clearing these keeps a previous entry's repository, policy or result from
                    // being mistaken for this entry's in the catch block or the transaction.
                    policyRes = null;
                    rescanRes = null;
                    scanResultRes = null;
                    scanErrorMsg=null;
                    try {
                        scanCount = rescanTscService.getActiveScanCount();
                        ReposityListRes reposityListRes = scanToolMwareService.getRepositoryList();
                        repoCount = (reposityListRes!=null && reposityListRes.getResponse() !=null ? reposityListRes.getResponse().size() : null);
                        LogUtil.info(getClass(),"Current activeScan/repoCount: "+scanCount+"/"+repoCount);
                        // Both counts must be known and strictly below their limits; for example
                        // maxRepo 10 with repoCount 10 fails. The break then leaves this and all
                        // later entries untouched in this call, with no transaction and no
                        // trailing wait.
                        if(repoCount != null && scanCount != null && repoCount < maxRepo && scanCount < maxScan) {
                            OrgListRes orgListRes = scanToolMwareService.getOrganizationList();
                            RepositoryReq repositoryReq = rescanTscService.arrangeRepositoryReq(orgListRes,curVul.getId());
                            repositoryRes = scanToolMwareService.createRepository(repositoryReq);
                        }else {
                            LogUtil.info(getClass(),"Reach Max Count(scan) (repo): " + "(" + scanCount + "/" + maxScan + ") (" +repoCount + "/" + maxRepo+")");
                            break;
                        }
                        // Throwing here sends control to the catch block, and the transaction
                        // below still runs and takes the failure path because scanResultRes is
                        // null.
                        if(repositoryRes == null || !repositoryRes.getIsSuccess()) {
                            throw new Exception(repositoryRes != null ? repositoryRes.getError_msg() : "repositoryRes is null");
                        }
                        //We have to wait system to create repository
                        Thread.sleep(scanWaitTime * 1000);
                        // The list is fetched again after the wait, and its result is not used.
                        scanToolMwareService.getRepositoryList();
                        // If neither branch below fills it, this empty request is what doRescan
                        // receives.
                        RescanReq rescanReq = new RescanReq();
                        // True builds a fresh policy for this vulnerability; false reuses the
                        // policy id and name already held by rescanVulReq.
                        if(rescanVulReq.getCreatePolicy()){
                            //create policy
                            PolicyReq policyReq = null;
                            String policyName ="rescanPolicy#"+curVul.getId();
                            String pluginId = curVul.getRiskId();
                            //non-numeric ports fall back to "0"
                            String portRange = StringUtil.isInteger(curVul.getPort()) ? curVul.getPort() : "0";
                            // Plugin details are needed both to patch an imported policy and to
                            // create the automatic one, so a failed lookup aborts the whole entry.
                            PluginRes pluginRes = scanToolMwareService.getPluginInfoById(pluginId);
                            if(pluginRes == null || !pluginRes.getIsSuccess()) {
                                throw new Exception(pluginRes != null ? pluginRes.getError_msg() : "pluginRes is null");
                            }
                            //clean for rescan
                            rescanVulReq.setPolicyId(null);
                            rescanVulReq.setPolicyName(null);
                            // Policy XML is built from the risk result id; a null result skips the
                            // import and falls through to automatic creation.
                            String policyXmlString = rescanTscService.arrangePolicyXmlString(curVul.getRiskResultId());
                            if(policyXmlString != null) {
                                FileUploadRes fileUploadRes = scanToolMwareService.uploadFile(policyXmlString);
                                if(fileUploadRes != null) {
                                    String uploadFilename = fileUploadRes.getResponse().getFilename();
                                    if(!StringUtil.isEmpty(uploadFilename)) {
                                        PolicyImportReq policyImportReq = new PolicyImportReq();
                                        policyImportReq.setFilename(fileUploadRes.getResponse().getFilename());
                                        policyImportReq.setName(policyName);
                                        policyImportReq.setFilename(uploadFilename);
                                        policyImportReq.setDescription("This policy is create by ics.");
                                        // The imported policy is patched with plugin and port
                                        // settings only when the import returned an id; the patch
                                        // response then replaces the import response.
                                        policyRes = scanToolMwareService.importPolicy(policyImportReq);
                                        if(policyRes != null && policyRes.getResponse() != null && !StringUtil.isEmpty(policyRes.getResponse().getId())) {
                                            policyReq = rescanTscService.arrangePolicyReq(policyName, pluginRes, curVul.getId(), portRange, false);
                                            policyReq.setId(policyRes.getResponse().getId());
                                            policyRes = scanToolMwareService.patchPolicy(policyReq);
                                        }
                                        // A response that reports failure aborts the entry, while
                                        // a null response falls through to automatic creation
                                        // below.
                                        if(policyRes != null && !policyRes.getIsSuccess()) {
                                            throw new Exception(policyRes != null ? policyRes.getError_msg() : "policyRes is null");
                                        }
                                    }
                                }
                            }
                            // Reached when there was no XML, the upload returned null, the
                            // filename was empty, or the import returned null; the final flag
                            // differs from the patch path.
                            if(policyRes == null) {
                                policyReq =  rescanTscService.arrangePolicyReq("rescanAutoPolicy#"+curVul.getId(), pluginRes, curVul.getId(), portRange, true);
                                policyRes = scanToolMwareService.createPolicy(policyReq);
                            }
                            //We have to wait system to create policy
                            Thread.sleep(scanWaitTime * 1000);
                            // The repository was already checked at the earlier throw, so this
                            // guard mainly skips the request when automatic policy creation
                            // returned null.
                            if(repositoryRes != null && policyRes != null){
                                rescanVulReq.setPolicyId(policyRes.getResponse().getId());
                                rescanVulReq.setPolicyName(policyRes.getResponse().getName());
                                // The new policy id and name are also written back onto the
                                // request entry, so the caller's map reflects the policy actually
                                // used.
                                rescanReq = rescanTscService.arrangeRescanReq(policyRes, repositoryRes, curVul);
                            }
                        }
                        else{
                            if(repositoryRes != null)  rescanReq = rescanTscService.arrangeRescanReq(rescanVulReq, repositoryRes, curVul);
                        }
                        // Success needs a non-null response flagged successful; the returned scan
                        // result id is then used to fetch the scan result itself.
                        rescanRes = scanToolMwareService.doRescan(rescanReq);
                        if(rescanRes != null && rescanRes.getIsSuccess()) {
                            //get rescan result
                            ScanResultReq scanResultReq = new ScanResultReq(rescanRes.getResponse().getScanResultID());
                            scanResultRes = scanToolMwareService.getScanResult(scanResultReq);
                            if(scanResultRes == null || !scanResultRes.getIsSuccess()) {
                                throw new Exception(scanResultRes != null ? scanResultRes.getError_msg() : "scanResultRes is null");
                            }
                        }
                        else {
                            throw new Exception(rescanRes != null ? rescanRes.getError_msg() : "rescanRes is null");
                        }
                    }
                    catch (Exception e) {
                        // Each id stays null if its step never produced one, so housekeeping
                        // receives only the ids of resources created before the failure.
                        String repositoryId = null, policyId = null, scanId = null;
                        if (repositoryRes != null && repositoryRes.getResponse() != null && repositoryRes.getResponse().getId() != null) {
                            repositoryId = repositoryRes.getResponse().getId();
                        }
                        if (policyRes != null && policyRes.getResponse() != null && policyRes.getResponse().getId() != null) {
                            policyId = policyRes.getResponse().getId();
                        }
                        if (scanResultRes != null && scanResultRes.getResponse() != null && scanResultRes.getResponse().getId() != null) {
                            scanId = scanResultRes.getResponse().getId();
                        }
                        scanResultHousekeepingService.saveTscHousekeepingScanData(repositoryId, policyId, scanId, null, curVul.getId(), e.getMessage());
                        scanErrorMsg = e.getMessage();
                        LogUtil.error(getClass(),"Scan Error - VulId: "+rescanVulReq.getVulId(),e.getMessage());
                    }

                    // Runs for every eligible entry not stopped by the capacity break, whether the
                    // scan phase succeeded or threw.
                    super.doTransaction(new ServiceClosure.isNotReturn() {
                        @Override public void run() throws Exception {
                            try {
                                //Transaction :step1.vul status update to RESCANING.
                                CurVulRescan scheduledRescan = rescanService.getScheduledRescan(curVul.getId());
                                userProfile.setId(scheduledRescan.getUpdateUser());
                                vulService.updateVulStatusCode(curVul.getId(),"VUL_STATUS_RESCANING","VUL_STATUS_AWAIT_RESCAN",new Date(),"ics");
                                CurVulHistoryStatus curVulHistoryStatus = rescanService.arrangeCurVulHistoryStatus(curVul,userProfile.getDeputyFormatId());
                                vulHistoryService.insertVulHistoryStatus(curVulHistoryStatus, false, null);

                                // A scan counts as started only when its result has both an id and
                                // a created time; the id must parse as a long, otherwise the
                                // exception is wrapped below.
                                if(scanResultRes != null && scanResultRes.getResponse() != null && !StringUtils.isEmpty(scanResultRes.getResponse().getId()) && !StringUtil.isEmpty(scanResultRes.getResponse().getCreatedTime())
                                ) {
                                    scheduledRescan.setScanResultId(Long.parseLong(scanResultRes.getResponse().getId()));
                                    scheduledRescan.setScanStartTime(scanResultRes.getResponse().getCreatedTime());
                                    scheduledRescan.setUpdateDate(new Date());
                                    scheduledRescan.setUpdateUser("ics");
                                    // Policy details are copied only when the scheduled record
                                    // asked for policy creation, and they come from this entry's
                                    // policy response.
                                    if(scheduledRescan.getCreatePolicy()){
                                        scheduledRescan.setPolicyId(policyRes.getResponse().getId());
                                        scheduledRescan.setPolicyName(policyRes.getResponse().getName());
                                    }
                                    rescanService.updateRescanResult(scheduledRescan);
                                }
                                else {
                                    //errorHandling
                                    vulRescanDao.deleteCurVulRescanById(scheduledRescan);

                                    // On failure the scheduled rescan is deleted first, then the
                                    // status is set to AWAIT_RESCAN whatever it currently is.
                                    vulService.updateVulStatusCode(curVul.getId(), "VUL_STATUS_AWAIT_RESCAN", "VUL_STATUS_AWAIT_RESCAN", new Date(), "ics");
                                    //Insert error message
                                    CurVulHistoryProcRemark curVulHistoryProcRemark = new CurVulHistoryProcRemark();
                                    curVulHistoryProcRemark.setVulId(curVul.getId());
                                    curVulHistoryProcRemark.setReason("CAUSE_REASON_SCAN_INFO");
                                    curVulHistoryProcRemark.setActionCode("ADD_DESCRIPTION_ACTION_VUL_RESCAN_FAIL");
                                    // The remark uses the caught exception message when present,
                                    // else the scan result's error text, else a fixed message.
                                    curVulHistoryProcRemark.setDescription(StringUtil.isEmpty(scanErrorMsg) ? scanResultRes != null ? scanResultRes.getError_msg() : "scanResultRes is null" : scanErrorMsg);
                                    curVulHistoryProcRemark.setCreateUser("ics");
                                    curVulHistoryProcRemark.setCreateDate(new Date());
                                    vulHistoryService.insertVulHistoryProcRemark(curVulHistoryProcRemark, false, "");
                                    //Insert vul status from RESCANNING to AWAIT_RESCAN
                                    CurVulHistoryStatus doRescanFailStatus = new CurVulHistoryStatus();
                                    // This history row records the move from RESCANING back to
                                    // AWAIT_RESCAN, with no processing employee.
                                    doRescanFailStatus.setVulId(curVul.getId());
                                    doRescanFailStatus.setActionCode("STATUS_CHANGE_ACTION_RESCAN_ERROR");
                                    doRescanFailStatus.setOriVulStatusCode("VUL_STATUS_RESCANING");
                                    doRescanFailStatus.setNewVulStatusCode("VUL_STATUS_AWAIT_RESCAN");
                                    doRescanFailStatus.setProcEmpId(null);
                                    doRescanFailStatus.setCreateDate(new Date());
                                    doRescanFailStatus.setCreateUser("ics");
                                    vulHistoryService.insertVulHistoryStatus(doRescanFailStatus, false, null);
                                    //Send notification for alert rescanning error.
                                    NotiInfoBean notiInfoBean = new NotiInfoBean();
                                    // The error notification is queued through the batch data, not
                                    // sent here directly.
                                    notiInfoBean.setEmpId("ics");
                                    notiInfoBean.setNotiEventCode("NOTI_EVENT_RESCAN_ERROR");
                                    notiInfoBean.setVulId(curVul.getId());
                                    notiService.generateNotiDataToBatch(notiInfoBean);
                                }
                            }
                            catch(Exception e) {
                                // Any failure inside the closure is wrapped with code ER01128 and
                                // rethrown, so it leaves run as an IcsException.
                                IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01128", e);
                                throw icsException;
                            }
                        }
                    });

                }

                //Wait between requests to the scan tool
                Thread.sleep(scanWaitTime * 1000);
            }
        }
    }
}
