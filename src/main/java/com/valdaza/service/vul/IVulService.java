/*
 * Declares reads and updates on current vulnerability records. Field updates take the
 * vulnerability id, a modification time and a modifier or selected person. Queries return all
 * records, or filter by status code, a status-code list (optionally limited to a user), a single
 * id or an id list. Rescan entries are inserted, updated and deleted per vulnerability, and lists
 * can be filtered by risk for a login user or passed on as non-matching repeats.
 */
package com.valdaza.service.vul;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulRescan;
import com.valdaza.bean.scan.rescan.RescanVulReq;
import com.valdaza.bean.vul.UpdateVulBean;

import java.util.Date;
import java.util.List;

public interface IVulService {
	/**
	 * Unlike the severity, plan-close and close updates, the modification stamp here is a String
	 * and a separate Date is passed, along with a selected person id rather than a modifier.
	 */
	public void updateVulStatusCode(Long vulId, String statusCode, String moddts, Date date,
			String selectPersonId) throws Exception;

	public void updateVulSeverityCode(Long vulId, Date moddts, String severityCode, String modby)
			throws Exception;

	public void updateVulPlanCloseDate(Long vulId, Date moddts, Date planCloseDate, String modby)
			throws Exception;

	public void updateVulCloseDate(Long vulId, Date moddts, Date closeDate, String modby)
			throws Exception;

	public List<CurVul> queryAllCurVul() throws Exception;

	public List<CurVul> queryCurVulByStatusCode(String statusCode) throws Exception;

	public CurVul queryCurVulByVulId(Long vulId) throws Exception;
	
	public List<CurVul> queryCurVulByVulId(List<Long> vulIdList) throws Exception;
	
	/**
	 * 	Search Security Admin's Task for Vulerablility
	 * @param statusCodeList
	 * @return
	 * @throws Exception
	 */
	public List<CurVul> queryCurVulByStatusCodeList(List<String> statusCodeList) throws Exception;
		
	/**
	 * Search Vulerablity of Devices belong to the user
	 * @param statusCodeList
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public List<CurVul> queryCurVulByStatusCodeList(List<String> statusCodeList , String userId) throws Exception;

	public void insertCurVulRescan(Long vulId, RescanVulReq updateVulRescanBean
			, String userId, String remark) throws Exception;
	
	public void updateCurVulRescan(CurVulRescan curVulRescan) throws Exception;
	
	public List<CurVul> filterCurVulByRisk(List<CurVul> curVulList, String loginUserId) throws Exception;
	
	public void updateVul (UpdateVulBean updateVulBean)	throws Exception;
	
	public void deleteCurVulRescanFail (Long vulId) throws Exception;

	public void updateRepeatVul(List<CurVul> nonMatchCurVul)
			throws Exception;
	
}
