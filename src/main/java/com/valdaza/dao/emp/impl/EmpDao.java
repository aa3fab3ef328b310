/*
 * Implements IEmpDao by passing each call to the session returned from the inherited
 * getSqlSession, naming a mapped statement by string id and handing over the method's argument
 * unchanged, or no argument at all. The SQL sits in those mapped statements, so what happens on
 * zero or several rows is decided by the session and the statements. This class adds only casts on
 * single-row reads and returns the session's int result for most writes. It is a Spring repository
 * in prototype scope, so the container builds a new instance each time the bean is requested
 * instead of sharing one.
 */
package com.valdaza.dao.emp.impl;

import com.valdaza.bean.common.CfgBranch;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CfgRole;
import com.valdaza.bean.common.CurLogin;
import com.valdaza.bean.common.SyncBranch;
import com.valdaza.bean.common.SyncEmp;
import com.valdaza.bean.emp.EmpDataBean;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.model.hibernate.CurVulWorkflowApply;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class EmpDao extends SqlSessionSupportIcs implements IEmpDao{

	@Override
	public CfgEmp selectEmpById(String empId) throws Exception {
		// Statement ids must match the mapped definitions character for character; this one and
		// four others carry the "EmpDao-" segment while the rest do not. A null result passes the
		// cast, but a result of another type throws ClassCastException here.
		return (CfgEmp) super.getSqlSession().selectOne("com-ics-emp-dao-impl-EmpDao-selectEmpById",empId);
	}

	@Override
	public CfgBranch selectcfgBranchById(String branchId) throws Exception {
		return (CfgBranch) super.getSqlSession().selectOne("com-ics-emp-dao-impl-EmpDao-selectcfgBranchById",branchId);
	}

	@Override
	public List<CfgEmp> selectEmpByIdList(List<String> empIdList) throws Exception {
		// The whole list is the single parameter object, so the mapped statement has to iterate
		// over it itself.
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-EmpDao-selectEmpByIdList",empIdList);
	}

	@Override
	public List<EmpDataBean> selectEmpDataByRoleId(Long roleId) {
		
		// The list is returned without checking element types, so a result-type mismatch shows up
		// only later, where a caller reads an element as EmpDataBean.
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectEmpDataByRoleId",roleId);
	}

	@Override
	public EmpDataBean selectApplyEmpDataByVulApplyId(Long vulApplyId) {
		
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpDataByVulApplyId",vulApplyId);
	}
	
	@Override
	public EmpDataBean selectApplyWorkflowEmpDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply) {
		// The whole CurVulWorkflowApply object is the parameter, so the statement reads whatever
		// properties it needs from it.
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyWorkflowEmpDataByCurVulWorkflowApply",curVulWorkflowApply);
	}

	@Override
	public EmpDataBean selectApplyEmpDataByRiskApplyId(Long riskApplyId) {
		
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpDataByRiskApplyId",riskApplyId);
	}
	
	@Override
	public EmpDataBean selectApplyEmpUpperOneDataByVulApplyId(Long vulApplyId) {
		// The One, Two and Three variants for each key differ from their base method only in the
		// statement id they name.
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperOneDataByVulApplyId",vulApplyId);
	}

	@Override
	public EmpDataBean selectApplyWorkflowEmpUpperOneDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyWorkflowEmpUpperOneDataByCurVulWorkflowApply",curVulWorkflowApply);
	}

	@Override
	public EmpDataBean selectApplyEmpUpperOneDataByRiskApplyId(Long riskApplyId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperOneDataByRiskApplyId",riskApplyId);
	}

	@Override
	public EmpDataBean selectApplyEmpUpperTwoDataByVulApplyId(Long cveId) {
		// The parameter is forwarded unchanged, whatever its name, so it must be the same kind of
		// id the statement expects.
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperTwoDataByVulApplyId",cveId);
	}

	@Override
	public EmpDataBean selectApplyWorkflowEmpUpperTwoDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyWorkflowEmpUpperTwoDataByCurVulWorkflowApply",curVulWorkflowApply);
	}

	@Override
	public EmpDataBean selectApplyEmpUpperTwoDataByRiskApplyId(Long riskApplyId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperTwoDataByRiskApplyId",riskApplyId);
	}

	@Override
	public EmpDataBean selectApplyEmpUpperThreeDataByVulApplyId(Long cveId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperThreeDataByVulApplyId",cveId);
	}

	@Override
	public EmpDataBean selectApplyWorkflowEmpUpperThreeDataByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyWorkflowEmpUpperThreeDataByCurVulWorkflowApply",curVulWorkflowApply);
	}

	@Override
	public EmpDataBean selectApplyEmpUpperThreeDataByRiskApplyId(Long riskApplyId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectApplyEmpUpperThreeDataByRiskApplyId",riskApplyId);
	}

	@Override
	public EmpDataBean selectVulProcEmpByVulId(Long vulId) {
		// The vulnerability-id family follows the same single-row pattern, and its ids keep the
		// "Uppor" spelling of the method names.
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectVulProcEmpByVulId",vulId);
	}

	@Override
	public EmpDataBean selectVulProcEmpUpporOneByVulId(Long vulId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectVulProcEmpUpporOneByVulId",vulId);
	}

	@Override
	public EmpDataBean selectVulProcEmpUpporTwoByVulId(Long vulId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectVulProcEmpUpporTwoByVulId",vulId);
	}

	@Override
	public EmpDataBean selectVulProcEmpUpporThreeByVulId(Long vulId) {
		return (EmpDataBean) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectVulProcEmpUpporThreeByVulId",vulId);
	}

	@Override
	public List<EmpDataBean> selectApproveTargetByRiskApplyId(Long riskApplyId) {
		// The approve-target lookups return every matching row as a list rather than one bean.
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectApproveTargetByRiskApplyId",riskApplyId);
	}

	@Override
	public List<EmpDataBean> selectApproveTargetByVulApplyId(Long vulApplyId) {
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectApproveTargetByVulApplyId",vulApplyId);
	}

	@Override
	public List<EmpDataBean> selectWorkflowApproveTargetByCurVulWorkflowApply(
			CurVulWorkflowApply curVulWorkflowApply) {
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectWorkflowApproveTargetByCurVulWorkflowApply",curVulWorkflowApply);
	}


	@Override
	public CurLogin selectCurLogin(String empId) throws Exception {
		// When no login row is found, whatever null or value the session returns is passed
		// straight back to the caller.
		return (CurLogin) super.getSqlSession().selectOne("com-ics-emp-dao-impl-selectCurLogin",empId);
	}

	@Override
	public void insertCurLogin(CurLogin login) throws Exception {
		// The session's insert result is discarded, so callers cannot see a count here, unlike
		// updateCurLogin.
		super.getSqlSession().insert("com-ics-emp-dao-impl-insertCurLogin",login);
	}

	@Override
	public int updateCurLogin(CurLogin login) throws Exception {
		// The session's int result for the update is returned unchanged.
		return super.getSqlSession().update("com-ics-emp-dao-impl-updateCurLogin",login);
	}

	@Override
	public List<CfgEmp> selectEmpByBranchID(String branchID) throws Exception {
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-EmpDao-selectEmpByBranchID",branchID);
	}

	@Override
	public List<CfgRole> selectEmpRole(String empID) throws Exception {
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-EmpDao-selectEmpRole",empID);
	}
	
	@Override
	public int insertSyncBranch(SyncBranch syncBranch) throws Exception {
		return super.getSqlSession().insert("com-ics-emp-dao-impl-insertSyncBranch",syncBranch);
	}

	@Override
	public int deleteAllCfgBranch() throws Exception {
		// No parameter is passed, so the mapped statement alone fixes which rows are deleted.
		return super.getSqlSession().delete("com-ics-emp-dao-impl-deleteAllCfgBranch");
	}

	@Override
	public int insertCfgBranchFromSyncBranch(CfgBranch cfgBranch)
			throws Exception {
		// The parameter is a CfgBranch object, and the statement reads its properties for the
		// insert.
		return super.getSqlSession().insert("com-ics-emp-dao-impl-insertCfgBranchFromSyncBranch",cfgBranch);
	}

	@Override
	public int deleteAllSyncBranch() throws Exception {
		return super.getSqlSession().delete("com-ics-emp-dao-impl-deleteAllSyncBranch");
	}

	@Override
	public List<CfgBranch> selectAllCfgBranch(){
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectAllCfgBranch");
	}

	@Override
	public int insertSyncEmp(SyncEmp syncEmp) throws Exception {
		return super.getSqlSession().insert("com-ics-emp-dao-impl-insertSyncEmp",syncEmp);
	}
	
	@Override
	public List<CfgEmp> selectNotInSyncEmp() throws Exception {
		// Takes no parameter, so the statement alone decides which CfgEmp rows are returned.
		return super.getSqlSession().selectList("com-ics-emp-dao-impl-selectNotInSyncEmp");
	}

	@Override
	public int deleteAllCfgEmp() throws Exception {
		return super.getSqlSession().delete("com-ics-emp-dao-impl-deleteAllCfgEmp");
	}

	@Override
	public int insertCfgEmp(CfgEmp cfgEmp) throws Exception {
		// Inserts a single CfgEmp per call; adding many employees means calling this once for
		// each.
		return super.getSqlSession().insert("com-ics-emp-dao-impl-insertCfgEmp",cfgEmp);
	}

	@Override
	public int deleteAllSyncEmp() throws Exception {
		return super.getSqlSession().delete("com-ics-emp-dao-impl-deleteAllSyncEmp");
	}

	@Override
	public int insertEmpRole() throws Exception {
		// Takes no parameter, so the rows inserted depend only on the data already in the tables
		// the statement reads.
		return super.getSqlSession().insert("com-ics-emp-dao-impl-insertEmpRole");
	}

	@Override
	public int cleanEmpRole() throws Exception {
		// Uses a delete statement with no parameter, so the set of role rows removed is fixed
		// entirely in its SQL.
		return super.getSqlSession().delete("com-ics-emp-dao-impl-cleanEmpRole");
	}

}
