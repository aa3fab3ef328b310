/*
 * Implements IRoleSettingDao by forwarding each call to the SQL session under RoleSettingDao
 * statement ids, without null checks. selectAllBranchEmp drops the interface's throws clause,
 * which Java allows for an overriding method.
 */
package com.valdaza.dao.setting.impl;

import com.valdaza.bean.setting.CfgBranchSelectRes;
import com.valdaza.bean.setting.MapEmpRoleDeleteReq;
import com.valdaza.bean.setting.MapEmpRoleInsertReq;
import com.valdaza.bean.setting.MapEmpRoleSelectReq;
import com.valdaza.bean.setting.MapEmpRoleSelectRes;
import com.valdaza.bean.setting.RoleSettingEmpSelectReq;
import com.valdaza.bean.setting.RoleSettingEmpSelectRes;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.setting.IRoleSettingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope gives each injection or lookup its own instance.
 */
@Repository
@Scope("prototype")
public class RoleSettingDao extends SqlSessionSupportIcs implements IRoleSettingDao {

	@Override
	public List<CfgBranchSelectRes> selectAllBranch() throws Exception {
		// Takes no parameter; the list is empty, not null, when the statement finds no branches.
		return super.getSqlSession().selectList("com-ics-setting-dao-RoleSettingDao-selectAllBranch");
	}

	@Override
	public List<RoleSettingEmpSelectRes> selectAllBranchEmp(RoleSettingEmpSelectReq roleSettingEmpSelectReq) {
		// Declares no checked exception, so callers holding the concrete type need not catch one.
		return super.getSqlSession().selectList("com-ics-setting-dao-RoleSettingDao-selectAllBranchEmp",roleSettingEmpSelectReq);
	}

	@Override
	public List<MapEmpRoleSelectRes> selectMapEmpRole(MapEmpRoleSelectReq mapEmpRoleSelectReq) throws Exception {
		// Returns the employee-role mappings the request selects, passed to the statement without
		// a null check.
		return super.getSqlSession().selectList("com-ics-setting-dao-RoleSettingDao-selectMapEmpRole",mapEmpRoleSelectReq);
	}

	@Override
	public void deleteMapEmpRole(MapEmpRoleDeleteReq mapEmpRoleDeleteReq) throws Exception {
		// Deletes through the RoleSettingDao statement id; PermissionSettingDao's deleteMapEmpRole
		// runs a different id.
		super.getSqlSession().delete("com-ics-setting-dao-RoleSettingDao-deleteMapEmpRole",mapEmpRoleDeleteReq);
	}

	@Override
	public void insertMapEmpRole(MapEmpRoleInsertReq mapEmpRoleInsertReq) throws Exception {
		super.getSqlSession().insert("com-ics-setting-dao-RoleSettingDao-insertMapEmpRole",mapEmpRoleInsertReq);
	}

	
}
