/*
 * Builds the beans used to rescan a single vulnerability through the scan tool middleware, and
 * counts the scans running on that tool. Each arrange method copies its inputs onto a new bean and
 * keeps no state between calls. The stored scan setting is read only for the policy XML, and the
 * scan result list only for the running count. Every method rethrows any exception as the
 * IcsException that ExceoptionUtil.handle builds for that method's error code.
 */
package com.valdaza.service.scan.rescan.impl;

import com.valdaza.bean.common.CurScanSetting;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.mware.OrgIdReq;
import com.valdaza.bean.mware.OrgListRes;
import com.valdaza.bean.mware.PluginRes;
import com.valdaza.bean.mware.PolicyReq;
import com.valdaza.bean.mware.PolicyReqFamily;
import com.valdaza.bean.mware.PolicyReqFamilyPlugin;
import com.valdaza.bean.mware.PolicyReqPolicyTemplate;
import com.valdaza.bean.mware.PolicyReqPreferences;
import com.valdaza.bean.mware.PolicyRes;
import com.valdaza.bean.mware.RepositoryReq;
import com.valdaza.bean.mware.RepositoryRes;
import com.valdaza.bean.mware.RescanReq;
import com.valdaza.bean.mware.RescanReqPolicy;
import com.valdaza.bean.mware.RescanReqRepository;
import com.valdaza.bean.mware.ScanResultListRes;
import com.valdaza.bean.mware.ScanResultListResponseData;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.config.generic.SysConst;
import com.valdaza.dao.setting.IScanSettingDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.mware.IScanToolMwareService;
import com.valdaza.service.scan.rescan.IRescanTscService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each injection point its own instance; the only fields are the two
 * injected collaborators.
 */
@Service
@Scope("prototype")
public class RescanTscService implements IRescanTscService {
	
	/**
	 * Used only by arrangePolicyXmlString, to fetch the scan setting stored for a risk result.
	 */
	@Autowired
	private IScanSettingDao scanSettingDao;
	
	/**
	 * Used only by getActiveScanCount, to list the tool's scan results.
	 */
	@Autowired
	private IScanToolMwareService scanToolMwareService;
	
	/**
	 * Builds the history row for a vulnerability entering the rescanning status, keeping its
	 * previous status code as the original; returns null when curVul is null.
	 */
	@Override
	public CurVulHistoryStatus arrangeCurVulHistoryStatus(CurVul curVul, String procEmpId) throws Exception {
		CurVulHistoryStatus curVulHistoryStatus = null;
		try {
			//Check the variable
			if(curVul != null) {
				//Variable mapping
				curVulHistoryStatus = new CurVulHistoryStatus();
				curVulHistoryStatus.setVulId(curVul.getId());
				curVulHistoryStatus.setOriVulStatusCode(curVul.getVulStatusCode());
				//New status: rescanning
				curVulHistoryStatus.setNewVulStatusCode("VUL_STATUS_RESCANING");
				//The rescan start operation is used as the action
				curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_RESCAN_START");
				//create date => sysdate
				Date createDate = new Date();
				curVulHistoryStatus.setCreateDate(createDate);
				//create user: ics
				curVulHistoryStatus.setCreateUser("ics");
				curVulHistoryStatus.setProcEmpId(procEmpId);
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03102", e);
			throw icsException;
		}
		return curVulHistoryStatus;
	}

	/**
	 * The result is never null: if pluginRes or curVulId is null or portRange is empty, an empty
	 * PolicyReq is returned. curVulId is only checked, never copied. With isCreate false, only
	 * families and port range are filled; with isCreate true, a name, template id 1 and scanner
	 * preferences are added.
	 */
	@Override
	public PolicyReq arrangePolicyReq(String policyName, PluginRes pluginRes, Long curVulId, String portRange, boolean isCreate) throws Exception {
		PolicyReq policyReq = new PolicyReq();
		try {
			//Check the variable
			if(pluginRes != null && curVulId != null && !StringUtil.isEmpty(portRange)) {
				// A null response or family in pluginRes throws here and comes back as the ER01189
				// IcsException.
				String pluginId = pluginRes.getResponse().getId();
				String familyId = pluginRes.getResponse().getFamily().getId();
				
				PolicyReqFamily policyReqFamily = new PolicyReqFamily();
				PolicyReqFamilyPlugin policyReqFamilyPlugin = new PolicyReqFamilyPlugin();
				policyReqFamilyPlugin.setId(pluginId);
				policyReqFamily.setId(familyId);
				// Both lists hold one element, so the policy enables exactly one plugin in one
				// family.
				policyReqFamily.setPlugins(Arrays.asList(policyReqFamilyPlugin));
				policyReq.setFamilies(Arrays.asList(policyReqFamily));
				
				PolicyReqPreferences policyReqPreferences = new PolicyReqPreferences();
				policyReqPreferences.setPortscan_range(portRange);
				policyReq.setPreferences(policyReqPreferences);
				
				// A SYN scan with the TCP and UDP scanners switched off and automatic normal
				// firewall detection.
				if(isCreate) {
					PolicyReqPolicyTemplate policyReqPolicyTemplate = new PolicyReqPolicyTemplate();
					policyReqPolicyTemplate.setId(1L);
					policyReqPreferences.setPortscan_range(portRange);
					policyReqPreferences.setTcp_scanner("no");
					policyReqPreferences.setUdp_scanner("no");
					policyReqPreferences.setSyn_scanner("yes");
					policyReqPreferences.setSyn_firewall_detection("Automatic (normal)");
					
					policyReq.setName(policyName);
					policyReq.setPolicyTemplate(policyReqPolicyTemplate);
					policyReq.setPreferences(policyReqPreferences);
				}
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01189", e);
			throw icsException;
		}
		return policyReq;
	}

	/**
	 * arrange Policy Xml String
	 */
	@Override
	public String arrangePolicyXmlString(Long riskResultId) throws Exception {
		String policyXmlString = null;
		try {
			//Check the variable
			if(riskResultId != null) {
				// The stored policy text is wrapped in an XML declaration and a
				// NessusClientData_v2 root element; null is returned when riskResultId is null or
				// the stored policy is empty.
				CurScanSetting curScanSetting = scanSettingDao.selectCurScanSettingByRiskResultId(riskResultId);
				//Policy Xml String
				if(!StringUtil.isEmpty(curScanSetting.getPolicy())) {
					policyXmlString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><NessusClientData_v2>"+curScanSetting.getPolicy()+"</NessusClientData_v2>";
				}
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER03225", e);
			throw icsException;
		}
		return policyXmlString;
	}

	/**
	 * Returns an empty RepositoryReq, not null, when orgListRes or curVulId is null.
	 */
	@Override
	public RepositoryReq arrangeRepositoryReq(OrgListRes orgListRes, Long curVulId) throws Exception {
		RepositoryReq repositoryReq = new RepositoryReq();
		try {
			//Check the variable
			if(orgListRes != null && curVulId != null) {
				List<OrgIdReq> orgIdReqList = new ArrayList<>();
				orgListRes.getResponse().forEach(response->{
					// Organizations with a null or empty id are left out of the list.
					if(!StringUtil.isEmpty(response.getId())) {
						OrgIdReq orgIdReq = new OrgIdReq();
						orgIdReq.setId(response.getId());
						orgIdReqList.add(orgIdReq);
					}
				});
				
				// One repository per vulnerability: curVulId 42 gives "rescanRepository#42".
				repositoryReq.setName("rescanRepository#"+curVulId);
				repositoryReq.setType("Local");
				repositoryReq.setDataFormat("IPv4");
				repositoryReq.setTrendingDays("30");
				repositoryReq.setTrendWithRaw("true");
				repositoryReq.setIpRange("0.0.0.0/0");
				repositoryReq.setOrganizations(orgIdReqList);
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01190", e);
			throw icsException;
		}
		return repositoryReq;
	}

	/**
	 * Returns null if any argument is null; policy id and name come from the middleware policy
	 * response.
	 */
	@Override
	public RescanReq arrangeRescanReq(PolicyRes policyRes, RepositoryRes repositoryRes, CurVul curVul)
			throws Exception {
		RescanReq rescanReq = null;
		try {
			//Check the variable
			if(policyRes != null && repositoryRes != null && curVul != null) {
				rescanReq = new RescanReq();
				rescanReq.setIpList(curVul.getIp());
				// Example: curVul id 7 with riskId 19506 gives "curVulId(7), Remediation Scan of
				// Plugin#19506". The riskId is also sent as the plugin id.
				rescanReq.setName("curVulId("+curVul.getId()+"), Remediation Scan of Plugin#"+curVul.getRiskId());
				rescanReq.setPluginID(curVul.getRiskId());
				
				RescanReqPolicy rescanReqPolicy = new RescanReqPolicy();
				String policyId = null;
				String policyName = null;
				// With no response body, the policy object is still attached but its id and name
				// stay null.
				if(policyRes.getResponse() != null && policyRes.getResponse() != null) {
					policyId = policyRes.getResponse().getId();
					policyName = policyRes.getResponse().getName();
				}
				rescanReqPolicy.setId(policyId);
				rescanReqPolicy.setName(policyName);
				rescanReq.setPolicy(rescanReqPolicy);
				
				RescanReqRepository rescanReqRepository = new RescanReqRepository();
				String repositoryId = null;
				
				// A missing response or an empty repository id both leave the id null.
				if(repositoryRes.getResponse() != null) {
					String responseRepoId = repositoryRes.getResponse().getId();
					if(!StringUtil.isEmpty(responseRepoId)) {
						repositoryId = responseRepoId;
					}
				}
				rescanReqRepository.setId(repositoryId);
				rescanReq.setRepository(rescanReqRepository);
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01191", e);
			throw icsException;
		}
		return rescanReq;
	}

	/**
	 * Same as the overload above, but the policy id and name come from the caller's RescanVulReq;
	 * it shares error code ER01191.
	 */
	@Override
	public RescanReq arrangeRescanReq(RescanVulReq rescanTscReq, RepositoryRes repositoryRes, CurVul curVul)
			throws Exception {
		RescanReq rescanReq = null;
		try {
			//Check the variable
			if(rescanTscReq != null && repositoryRes != null && curVul != null) {
				rescanReq = new RescanReq();
				rescanReq.setIpList(curVul.getIp());
				rescanReq.setName("curVulId("+curVul.getId()+"), Remediation Scan of Plugin#"+curVul.getRiskId());
				rescanReq.setPluginID(curVul.getRiskId());
				
				RescanReqPolicy rescanReqPolicy = new RescanReqPolicy();
				String policyId = null;
				String policyName = null;
				// The name is copied only with a non-null id, so a name given without an id is
				// dropped.
				if(rescanTscReq.getPolicyId() != null) {
					policyId = rescanTscReq.getPolicyId();
					policyName = rescanTscReq.getPolicyName();
				}
				rescanReqPolicy.setId(policyId);
				rescanReqPolicy.setName(policyName);
				rescanReq.setPolicy(rescanReqPolicy);
				
				RescanReqRepository rescanReqRepository = new RescanReqRepository();
				String repositoryId = null;
				
				if(repositoryRes.getResponse() != null) {
					String responseRepoId = repositoryRes.getResponse().getId();
					if(!StringUtil.isEmpty(responseRepoId)) {
						repositoryId = responseRepoId;
					}
				}
				rescanReqRepository.setId(repositoryId);
				rescanReq.setRepository(rescanReqRepository);
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER01191", e);
			throw icsException;
		}
		return rescanReq;
	}

	/**
	 * Only the usable part of the list is counted, matching status to the RUNNING code without
	 * regard to case. Returns null, not 0, when the call returns null or reports failure. Example:
	 * usable statuses Running, Completed and running give 2.
	 */
	@Override
	public Integer getActiveScanCount() throws Exception {
		Integer count = null;
		try {
			ScanResultListRes scanResultListRes = scanToolMwareService.getScanResultList("");
			if(scanResultListRes != null && scanResultListRes.getIsSuccess()) {
				count = 0;
				// A missing usable list leaves the count at 0.
				if(scanResultListRes.getResponse().getUsable() != null) {
					for(ScanResultListResponseData data : scanResultListRes.getResponse().getUsable()) {
						if(data.getStatus().equalsIgnoreCase(SysConst.GetScanRiskResultStatus.RUNNING.getCode())) {
							count++;
						}
					}
				}
			}
		}catch(Exception e) {
			IcsException icsException = ExceoptionUtil.handle(this.getClass(), "ER08011", e);
			throw icsException;
		}
		return count;
	}

}
