/*
 * Declares the operations for reassigning vulnerabilities to employees. A change call reports
 * success as a boolean. Builders turn the same request and user profile into a notification bean
 * and an employee-history record. Lookups return branches and branch employees. A builder produces
 * change requests from vulnerability ids, and a lookup gives a planned close date keyed by risk
 * id.
 */
package com.valdaza.service.vul;

import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryEmp;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.security.UserProfile;
import com.valdaza.bean.vul.BranchData;
import com.valdaza.bean.vul.BranchEmpQueryReq;
import com.valdaza.bean.vul.EmployeeData;
import com.valdaza.bean.vul.VulEmpChangeReq;

import java.util.Date;
import java.util.List;

public interface IVulEmpChangeService {
	/**
	 * Takes the request together with the acting user's profile; arrangeNotiInfo and
	 * arrangeCurVulHistoryEmp take the same pair of arguments.
	 */
	public boolean doChangeEmpAndUpdateDate(VulEmpChangeReq vulEmpChangeReq, UserProfile userProfile)
			throws Exception;

	public NotiInfoBean arrangeNotiInfo(VulEmpChangeReq vulEmpChangeReq, UserProfile userProfile)
			throws Exception;

	public CurVulHistoryEmp arrangeCurVulHistoryEmp(VulEmpChangeReq vulEmpChangeReq,
			UserProfile userProfile) throws Exception;

	/**
	 * 获取分公司或营业部
	 * @return
	 * @throws Exception
	 */
	public List<BranchData> queryAllBranch() throws Exception;

	/**
	 * 获取员工
	 * @return
	 * @throws Exception
	 */
	public List<EmployeeData> queryAllBranchEmp(BranchEmpQueryReq branchEmpQueryReq)
			throws Exception;

	public List<VulEmpChangeReq> arrangeVulEmpChangeReqForAutoAssign(List<Long> vulIdList)
			throws Exception;

	/**
	 * 基于配置获取漏洞的预计完成日期
	 * @param riskId
	 * @param curVul
	 * @param planCloseDate
	 * @return
	 * @throws Exception
	 */
	public Date getPlanCloseDateViaCfg(String riskId, CurVul curVul, Date planCloseDate)
			throws Exception;
}
