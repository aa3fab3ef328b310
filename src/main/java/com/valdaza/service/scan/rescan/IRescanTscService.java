/*
 * Declares the request builders for one scanner kind's rescan flow: a repository request from an
 * organisation list, a policy request from a template id and plugin data, a policy XML string, and
 * rescan requests. It also declares a history-status builder and an active scan count.
 */
package com.valdaza.service.scan.rescan;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.mware.OrgListRes;
import com.valdaza.bean.mware.PluginRes;
import com.valdaza.bean.mware.PolicyReq;
import com.valdaza.bean.mware.PolicyRes;
import com.valdaza.bean.mware.RepositoryReq;
import com.valdaza.bean.mware.RepositoryRes;
import com.valdaza.bean.mware.RescanReq;
import com.valdaza.bean.scan.rescan.RescanVulReq;

public interface IRescanTscService {

	CurVulHistoryStatus arrangeCurVulHistoryStatus(CurVul curVul, String scanRef) throws Exception;

	RepositoryReq arrangeRepositoryReq(OrgListRes orgListRes, Long curVulId) throws Exception;

	PolicyReq arrangePolicyReq(String scanTemplateId,
			PluginRes pluginRes, Long id, String policyName, boolean isScheduled)
			throws Exception;

	String arrangePolicyXmlString(Long id) throws Exception;

	RescanReq arrangeRescanReq(PolicyRes policyRes, RepositoryRes repositoryRes, CurVul curVul) throws Exception;

	/**
	 * Overloads the previous method, and the static type of the first argument decides which one
	 * runs.
	 */
	RescanReq arrangeRescanReq(RescanVulReq rescanVulReq, RepositoryRes repositoryRes, CurVul curVul) throws Exception;

	Integer getActiveScanCount() throws Exception;

}
