/*
 * Declares calls to an external scan tool: fetching certification for a date, listing, reading and
 * deleting scan results, policies, repositories and organizations, creating, patching or importing
 * policies, uploading files, triggering rescans and running analyses. Every method declares throws
 * Exception, so callers must handle any failure. Several lookups turn a risk result id into a
 * String id, the same type the matching delete method takes.
 */
package com.valdaza.service.mware;

import com.valdaza.bean.mware.AnalysisReq;
import com.valdaza.bean.mware.AnalysisRes;
import com.valdaza.bean.mware.FileUploadRes;
import com.valdaza.bean.mware.OrgListRes;
import com.valdaza.bean.mware.PluginRes;
import com.valdaza.bean.mware.PolicyImportReq;
import com.valdaza.bean.mware.PolicyListRes;
import com.valdaza.bean.mware.PolicyReq;
import com.valdaza.bean.mware.PolicyRes;
import com.valdaza.bean.mware.RepositoryReq;
import com.valdaza.bean.mware.RepositoryRes;
import com.valdaza.bean.mware.ReposityListRes;
import com.valdaza.bean.mware.RescanReq;
import com.valdaza.bean.mware.RescanRes;
import com.valdaza.bean.mware.ScanResultDownloadReq;
import com.valdaza.bean.mware.ScanResultDownloadRes;
import com.valdaza.bean.mware.ScanResultListRes;
import com.valdaza.bean.mware.ScanResultReq;
import com.valdaza.bean.mware.ScanResultRes;
import com.valdaza.bean.mware.TenableCommonRes;
import com.valdaza.bean.mware.TenableVerifyRes;

import java.util.Date;

public interface IScanToolMwareService {

	/**
	 * getCertification and getAdminCertification both take a Date and return the same response
	 * type; only their names differ.
	 */
	TenableVerifyRes getCertification(Date inspectDate) throws Exception;

	ScanResultRes getScanResult(ScanResultReq scanResultReq) throws Exception;
	
	ScanResultDownloadRes downloadScanResult(ScanResultDownloadReq scanResultDownloadReq) throws Exception;

	PluginRes getPluginInfoById(String pluginId) throws Exception;

	/**
	 * Overloaded: the no-argument form and the form that takes a policyId return the same list
	 * type.
	 */
	ScanResultListRes getScanResultList() throws Exception;
	
	ScanResultListRes getScanResultList(String policyId) throws Exception;

	PolicyListRes getPolicyList() throws Exception;
	
	ReposityListRes getRepositoryList() throws Exception;

	OrgListRes getOrganizationList() throws Exception;

	RepositoryRes createRepository(RepositoryReq req) throws Exception;

	TenableCommonRes deleteRepositoryById(String repoId) throws Exception;

	String getRepositoryIdByRiskResultId(String id) throws Exception;
	
	TenableCommonRes deletePolicyById(String policyId) throws Exception;
	
	/**
	 * Unlike the other id lookups, this one takes a match rule and a numeric plug-in value instead
	 * of a single String id.
	 */
	String getPolicyIdByRiskResultId(String matchRule, Long plugIn) throws Exception;
	
	TenableCommonRes deleteScanResultById(String scanResultId) throws Exception;
	
	String getScanResultIdByRiskResultId(String id) throws Exception;

	PolicyRes createPolicy(PolicyReq req) throws Exception;

	PolicyRes patchPolicy(PolicyReq req) throws Exception;

	PolicyRes importPolicy(PolicyImportReq req) throws Exception;

	/**
	 * Takes only a file name as a String, not the file content.
	 */
	FileUploadRes uploadFile(String fileName) throws Exception;

	RescanRes doRescan(RescanReq req) throws Exception;

	AnalysisRes analysis(AnalysisReq req) throws Exception;

	TenableVerifyRes getAdminCertification(Date inspectDate) throws Exception;
	
}
