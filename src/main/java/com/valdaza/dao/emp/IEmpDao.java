/*
 * Declares data access for employee, branch and role records, plus EmpDataBean rows found by a
 * vulnerability application id, a risk application id, a CurVulWorkflowApply object or a
 * vulnerability id. Each of those four keys has a base lookup and One, Two and Three variants, and
 * all of them return a single bean. It also declares reads and writes of a per-employee CurLogin
 * record and bulk insert and delete calls over branch, sync and employee-role data. Only some
 * methods declare throws Exception, so callers must handle the checked exception only for those.
 */
package com.valdaza.dao.emp;

import com.valdaza.bean.common.CfgBranch;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgRole;
import com.valdaza.bean.common.CurLogin;
import com.valdaza.bean.common.SyncBranch;
import com.valdaza.bean.common.SyncEmp;
import com.valdaza.bean.emp.EmpDataBean;
import com.valdaza.model.hibernate.CurVulWorkflowApply;

import java.util.List;

public interface IEmpDao {

	/**
	 * Returns one CfgEmp for the given id, or whatever the implementation yields when no row
	 * matches.
	 */
	public CfgEmp selectEmpById(String empId) throws Exception;

	public CfgBranch selectcfgBranchById(String branchIdr)throws Exception;

	/**
	 * Batch form of the single-id lookup: the whole id list goes in as one argument.
	 */
	public List<CfgEmp> selectEmpByIdList(List<String> empIdList) throws Exception;
	
	/**
	 * No throws clause here or on the lookups down to
	 * selectWorkflowApproveTargetByCurVulWorkflowApply, so an implementation cannot throw checked
	 * exceptions from them.
	 */
	public List<EmpDataBean> selectEmpDataByRoleId(Long roleId);

	public EmpDataBean selectApplyEmpDataByVulApplyId(Long cveId);

	public EmpDataBean selectApplyWorkflowEmpDataByCurVulWorkflowApply(CurVulWorkflowApply curVulWorkflowApply);

	public EmpDataBean selectApplyEmpDataByRiskApplyId(Long riskTopicId);
	
	/**
	 * The One, Two and Three variants take the same key as their base method and differ only in
	 * which bean they return.
	 */
	public EmpDataBean selectApplyEmpUpperOneDataByVulApplyId(Long cveId);

	public EmpDataBean selectApplyWorkflowEmpUpperOneDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply);
	
	public EmpDataBean selectApplyEmpUpperOneDataByRiskApplyId(Long riskTopicId);
	
	public EmpDataBean selectApplyEmpUpperTwoDataByVulApplyId(Long cveId);
	
	public EmpDataBean selectApplyWorkflowEmpUpperTwoDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply);
	
	public EmpDataBean selectApplyEmpUpperTwoDataByRiskApplyId(Long riskTopicId);
	
	public EmpDataBean selectApplyEmpUpperThreeDataByVulApplyId(Long cveId);
	
	public EmpDataBean selectApplyWorkflowEmpUpperThreeDataByCurVulWorkflowApply(
				CurVulWorkflowApply curVulWorkflowApply);
	
	public EmpDataBean selectApplyEmpUpperThreeDataByRiskApplyId(Long riskTopicId);
	
	/**
	 * These names use "Uppor" rather than "Upper", and an implementation must match each name
	 * exactly to override it.
	 */
	public EmpDataBean selectVulProcEmpByVulId(Long vulId);

	public EmpDataBean selectVulProcEmpUpporOneByVulId(Long vulId);

	public EmpDataBean selectVulProcEmpUpporTwoByVulId(Long vulId);
	
	public EmpDataBean selectVulProcEmpUpporThreeByVulId(Long vulId);
	
	/**
	 * Unlike the single-bean lookups above, the approve-target methods return a list for each key.
	 */
	public List<EmpDataBean> selectApproveTargetByRiskApplyId(Long riskTopicId);
	
	public List<EmpDataBean> selectApproveTargetByVulApplyId(Long vulApplyId);
	
	public List<EmpDataBean> selectWorkflowApproveTargetByCurVulWorkflowApply(CurVulWorkflowApply curVulWorkflowApply);

	public List<CfgEmp> selectEmpByBranchID(String branchID)throws Exception;

	public List<CfgRole> selectEmpRole(String empID)throws Exception;
	
	public CurLogin selectCurLogin(String empId) throws Exception;

	/**
	 * Returns void, while updateCurLogin returns an int, so only updates give the caller a result
	 * to check.
	 */
	public void insertCurLogin(CurLogin login) throws Exception;

	public int updateCurLogin(CurLogin login) throws Exception;
	
	/**
	 * The rest of the interface works on whole tables of branch, employee and role data; the
	 * deleteAll methods take no argument, so nothing at this level narrows which rows they remove.
	 */
	public int insertSyncBranch(SyncBranch syncBranch) throws Exception;
	
	public int deleteAllCfgBranch() throws Exception;

	public int insertCfgBranchFromSyncBranch(CfgBranch cfgBranch) throws Exception;
	
	public List<CfgBranch> selectAllCfgBranch() throws Exception;

	public int deleteAllSyncBranch() throws Exception;

	public int insertSyncEmp(SyncEmp syncEmp) throws Exception;
	
	public List<CfgEmp> selectNotInSyncEmp() throws Exception;

	public int deleteAllCfgEmp() throws Exception;
	
	public int insertCfgEmp(CfgEmp cfgEmp) throws Exception;

	public int deleteAllSyncEmp() throws Exception;

	/**
	 * Neither role method takes an argument, so the implementation alone decides which rows are
	 * inserted or cleaned.
	 */
	public int insertEmpRole() throws Exception;

	public  int cleanEmpRole() throws Exception;




}
