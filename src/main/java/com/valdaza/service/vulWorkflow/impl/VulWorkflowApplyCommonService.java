package com.valdaza.service.vulWorkflow.impl;

import com.valdaza.bean.common.CfgSystemConfig;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.common.CurVulHistoryWorkflow;
import com.valdaza.bean.common.CurWorkflow;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.riskRecast.WizardData;
import com.valdaza.bean.vul.VulInfo;
import com.valdaza.bean.vulWorkflow.CheckVulWorkflowData;
import com.valdaza.bean.vulWorkflow.VulWorkflowInfo;
import com.valdaza.bean.workflow.WorkflowCheckData;
import com.valdaza.dao.cfg.IDeviceInfoDao;
import com.valdaza.dao.cfg.ISystemConfigDao;
import com.valdaza.dao.hibernate.cfg.ICfgBranchDao;
import com.valdaza.dao.hibernate.cfg.ICfgWorkflowMainDao;
import com.valdaza.dao.hibernate.emp.ICfgEmpDao;
import com.valdaza.dao.hibernate.vul.ICurVulDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurVulWorkflowApplyDao;
import com.valdaza.dao.hibernate.vulWorkflow.ICurWorkflowDao;
import com.valdaza.dao.vul.IVulDetailInfoDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.model.hibernate.CfgBranch;
import com.valdaza.model.hibernate.CfgEmp;
import com.valdaza.model.hibernate.CfgWorkflowMain;
import com.valdaza.model.hibernate.CurVulWorkflowApply;
import com.valdaza.service.vulWorkflow.IVulWorkflowApplyCommonService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.LogUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope means each injection point gets its own instance; the class keeps no per-call
 * state beyond its DAOs.
 */
@Service
@Scope("prototype")
public class VulWorkflowApplyCommonService implements IVulWorkflowApplyCommonService{
	
	@Autowired
	ICurVulWorkflowApplyDao curVulWorkflowApplyDao;
	
	@Autowired
	ICurWorkflowDao curWorkflowDao;
	
	@Autowired
	ICurVulDao curVulDao;
	
	@Autowired
	IDeviceInfoDao deviceInfoDao;
	
	@Autowired
	ICfgEmpDao cfgEmpDao;
	
	@Autowired
	ICfgWorkflowMainDao cfgWorkflowMainDao;
	
	@Autowired
	ICfgBranchDao cfgBranchDao;
	
	@Autowired
	ISystemConfigDao systemConfigDao;

	@Autowired
	IVulDetailInfoDao vulDetailInfoDao;

	@Override
	public VulWorkflowInfo queryVulWorkflowApply(Long id) throws Exception {
		// Returned even when no apply record matches the id or a lookup throws
		// ObjectNotFoundException, so callers receive an empty info object with every field null
		// instead of an error.
		VulWorkflowInfo vulWorkflowInfo = new VulWorkflowInfo();
		try {
			try {
				CurVulWorkflowApply curVulWorkflowApply = curVulWorkflowApplyDao.getCurVulWorkflowApplyByID(id);
				if(curVulWorkflowApply != null) {
					List<CfgSystemConfig> cfgApplyTypeList = systemConfigDao.queryByCodeCate("WORKFLOW_APPLY_TYPE");
					List<CfgWorkflowMain> cfgWorkflowMains = cfgWorkflowMainDao.getByColumn(curVulWorkflowApply.getApplyTypeCode());
					// Takes the first matching workflow main row; an empty list throws
					// IndexOutOfBoundsException, which the outer catch wraps as ER03059.
					CfgWorkflowMain cfgWorkflowMain = cfgWorkflowMains.get(0);
					Map<String, String> cfgApplyTypeMap = getCfgMap(cfgApplyTypeList);
					// Apply type name is null when the code has no entry in WORKFLOW_APPLY_TYPE or
					// its code name is empty, because getCfgMap skips such rows.
					vulWorkflowInfo.setApplyTypeName(cfgApplyTypeMap.get(curVulWorkflowApply.getApplyTypeCode()));

					vulWorkflowInfo.setId(id);
					vulWorkflowInfo.setVulId(curVulWorkflowApply.getVulId());
					vulWorkflowInfo.setApplyTypeCode(curVulWorkflowApply.getApplyTypeCode());
					vulWorkflowInfo.setApplyEmpId(curVulWorkflowApply.getApplyEmpId());
					vulWorkflowInfo.setWorkflowMainId(curVulWorkflowApply.getWorkflowMainId());
					vulWorkflowInfo.setWorkflowVersion(cfgWorkflowMain.getVersion());
					vulWorkflowInfo.setDescription(curVulWorkflowApply.getDescription());
					// The generic ori/new code strings mean severity codes for a recast and
					// employee ids for a transfer; other apply types leave both pairs unset.
					if(curVulWorkflowApply.getApplyTypeCode().equalsIgnoreCase("WORKFLOW_APPLY_TYPE_VUL_RECAST")) {
						vulWorkflowInfo.setOriVulSeverityCode(curVulWorkflowApply.getOriCodeString());
						vulWorkflowInfo.setNewVulSeverityCode(curVulWorkflowApply.getNewCodeString());
					}else if(curVulWorkflowApply.getApplyTypeCode().equalsIgnoreCase("WORKFLOW_APPLY_TYPE_VUL_TRANSFER")) {
						vulWorkflowInfo.setOriEmpId(curVulWorkflowApply.getOriCodeString());
						vulWorkflowInfo.setNewEmpId(curVulWorkflowApply.getNewCodeString());
					}
					try {
						CfgEmp cfgEmp = cfgEmpDao.get(curVulWorkflowApply.getApplyEmpId());
						if(cfgEmp != null) {
							try {
								CfgBranch cfgBranch = cfgBranchDao.getByBranchId(cfgEmp.getBranchId());
								// Name and branch id are filled only when the branch row also
								// exists; a missing branch leaves the applicant name unset even
								// though the employee was found.
								if (cfgBranch!=null) {
									vulWorkflowInfo.setApplyEmpName(cfgEmp.getName());
									vulWorkflowInfo.setApplyEmpBranchId(cfgEmp.getBranchId());
									if(cfgBranch!=null && cfgBranch.getBranchName() != null) {
										vulWorkflowInfo.setApplyEmpBranch(cfgBranch.getBranchName());
									}
								}
							}catch (ObjectNotFoundException oe) {
								LogUtil.debug(this.getClass(), oe.getMessage());
							}
						}
					}catch (ObjectNotFoundException oe) {
						LogUtil.debug(this.getClass(), oe.getMessage());
					}
				}
			}catch (ObjectNotFoundException oe) {
				LogUtil.debug(this.getClass(), oe.getMessage());
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03059", e);
			throw ie;
		}
		return vulWorkflowInfo;
	}

	@Override
	public CurVulWorkflowApply getCurVulWorkflowApplyById(Long applyId) throws Exception {

		CurVulWorkflowApply curVulWorkflowApply = new CurVulWorkflowApply();
		
		try {
			
			// Returns whatever the DAO returns, so the empty object created above is always
			// replaced and may become null.
			curVulWorkflowApply = curVulWorkflowApplyDao.getCurVulWorkflowApplyByID(applyId);
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03062", e);
			throw ie;
		} 
		return curVulWorkflowApply;
	}

	@Override
	public WorkflowCheckData arrangeWorkflowData(CheckVulWorkflowData checkVulWorkflowData,VulWorkflowInfo vulWorkflowInfo, String procEmpId) throws Exception {
		// Stays null when any input is missing or procEmpId is empty; callers must check for null.
		WorkflowCheckData workflowCheckData = null;
		
		try {
			if(checkVulWorkflowData != null && checkVulWorkflowData.getWizardDataList() != null 
					&& vulWorkflowInfo != null
						&& !StringUtil.isEmpty(procEmpId)) {
				List<WizardData> wizardDataList = checkVulWorkflowData.getWizardDataList();
				Long level = null;
				Long workflowId = null;
				// If several steps are in CHECKING status the last one in list order wins; if none
				// is, level and workflowId stay null but a WorkflowCheckData is still returned.
				for(WizardData wizardData:wizardDataList) {
					if(wizardData != null 
							&& "WORKFLOW_STATUS_CHECKING".equals(wizardData.getStatusCode()) ) {
						level = wizardData.getLevel();
						workflowId = wizardData.getId();
					}
				}
				workflowCheckData = new WorkflowCheckData();
				workflowCheckData.setVulId(vulWorkflowInfo.getVulId());
				workflowCheckData.setLevel(level);
				workflowCheckData.setApprove(checkVulWorkflowData.getIsApprove());
				workflowCheckData.setWorkflowMainId(vulWorkflowInfo.getWorkflowMainId());
				workflowCheckData.setWorkflowId(workflowId);
				workflowCheckData.setProcEmpId(procEmpId);
				workflowCheckData.setVulId(vulWorkflowInfo.getVulId());
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03063", e);
			throw ie;
		}
		return workflowCheckData;
	}

	@Override
	public CurVulHistoryWorkflow arrangeCurVulHistoryWorkflow(VulInfo vulInfo,
			VulWorkflowInfo vulWorkflowInfo,String actionCode
			,String applyTypeCode, String procEmpId,String description) throws Exception {

		// An empty history object, not null, is returned when vulInfo or vulWorkflowInfo is null.
		CurVulHistoryWorkflow curVulHistoryWorkflow = new CurVulHistoryWorkflow();
		
		try {
			
			if(vulInfo != null && vulWorkflowInfo != null ) {
				curVulHistoryWorkflow.setApplyId(vulWorkflowInfo.getId());
				curVulHistoryWorkflow.setVulId(vulInfo.getId());
				// Applicant is taken from the vulnerability's current processor, not from the
				// apply record; the processor is procEmpId.
				curVulHistoryWorkflow.setApplyEmpId(vulInfo.getCurProcEmpId());
				curVulHistoryWorkflow.setOriPlanCloseDate(vulWorkflowInfo.getOriPlanCloseDate());
				curVulHistoryWorkflow.setNewPlanCloseDate(vulWorkflowInfo.getNewPlanCloseDate());
				curVulHistoryWorkflow.setDescription(description);
				curVulHistoryWorkflow.setActionCode(actionCode);
				curVulHistoryWorkflow.setApplyTypeCode(applyTypeCode);
				curVulHistoryWorkflow.setWorkflowVersion(vulWorkflowInfo.getWorkflowVersion());
				curVulHistoryWorkflow.setCreateDate(new Date());
				curVulHistoryWorkflow.setProcEmpId(procEmpId);
				curVulHistoryWorkflow.setCreateUser("ics");
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03065", e);
			throw ie;
		}
		return curVulHistoryWorkflow;
	}

	@Override
	public CurVulHistoryStatus arrangeCurVulHistoryStatus(VulInfo vulInfo,
			 String actionCode,String newStatusCode) throws Exception {
		// Null is returned when vulInfo or newStatusCode is null, unlike
		// arrangeCurVulHistoryWorkflow, which returns an empty object.
		CurVulHistoryStatus curVulHistoryStatus = null;
		try {
			if(vulInfo != null && newStatusCode != null) {
				curVulHistoryStatus = new CurVulHistoryStatus();
				curVulHistoryStatus.setVulId(vulInfo.getId());
				curVulHistoryStatus.setActionCode(actionCode);
				// The original status is read from vulInfo, so it must be called before vulInfo's
				// status is changed to newStatusCode.
				curVulHistoryStatus.setOriVulStatusCode(vulInfo.getStatusCode());
				curVulHistoryStatus.setNewVulStatusCode(newStatusCode);
				curVulHistoryStatus.setCreateDate(new Date());
				curVulHistoryStatus.setProcEmpId(null);
				curVulHistoryStatus.setCreateUser("ics");
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03066", e);
			throw ie;
		}
		return curVulHistoryStatus;
	}

	@Override
	public NotiInfoBean arrangeNotiInfo(VulInfo vulInfo,
			CurVulWorkflowApply curVulWorkflowApply, String empId,
			String notiEventCode) throws Exception {
		NotiInfoBean notiInfoBean =null;
		try {
			if(vulInfo != null  && curVulWorkflowApply != null && !StringUtil.isEmpty(empId)) {
				 notiInfoBean = new NotiInfoBean();
				notiInfoBean.setEmpId(empId);
				notiInfoBean.setVulApplyId(curVulWorkflowApply.getId());
				notiInfoBean.setVulId(vulInfo.getId());
				notiInfoBean.setCurVulWorkflowApply(curVulWorkflowApply);
				notiInfoBean.setNotiEventCode(notiEventCode);
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03067", e);
			throw ie;
		}
		return notiInfoBean;
	}

	@Override
	public CurWorkflow arrangeUpdateWorkflowDescription(CheckVulWorkflowData checkVulWorkflowData) throws Exception {
		CurWorkflow curWorkflow = null;
		try {
			if(checkVulWorkflowData != null ) {
				List<WizardData> wizardDataList = checkVulWorkflowData.getWizardDataList() ;
				if(wizardDataList != null ) {
					for(WizardData wizardData:wizardDataList) {
						if(wizardData != null 
								&& "WORKFLOW_STATUS_CHECKING".equals(wizardData.getStatusCode()) ) {
							// One object is reused across matches, so with several CHECKING steps
							// only the last step's id is kept; null is returned when none matches.
							if(curWorkflow == null) {
								curWorkflow = new CurWorkflow();
							}
							curWorkflow.setId(wizardData.getId());
							curWorkflow.setDescription(checkVulWorkflowData.getRejectionDescription());
							curWorkflow.setUpdateDate(new Date());
							curWorkflow.setUpdateUser("ics");
						}
					}
				}
			}
		}catch (Exception e) {
			IcsException ie = ExceoptionUtil.handle(this.getClass(), "ER03068", e);
			throw ie;
		}
		return curWorkflow;
	}
	
	/**
	 * Maps code to display name. Entries with an empty name are skipped, and a duplicate code
	 * keeps the name of its last occurrence. A null or empty list gives an empty map.
	 */
	public Map<String, String> getCfgMap(List<CfgSystemConfig> cfgSystemConfigList) throws Exception{
		Map<String, String> cfgMap = new HashMap<String, String>();
		if(cfgSystemConfigList != null && cfgSystemConfigList.size() > 0) {
			for(CfgSystemConfig applyTypeConfig : cfgSystemConfigList) {
				if(applyTypeConfig != null && !StringUtil.isEmpty(applyTypeConfig.getCodeName())) {
					cfgMap.put(applyTypeConfig.getCode(), applyTypeConfig.getCodeName());
				}
			}
		}
		return cfgMap;
	}
}
