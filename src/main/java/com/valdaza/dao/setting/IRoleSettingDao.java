/*
 * Declares the lookups and writes for assigning employees to roles: listing branches and their
 * employees, and reading, deleting and inserting employee-role mappings. All methods declare a
 * checked Exception, though RoleSettingDao drops it from selectAllBranchEmp.
 */
package com.valdaza.dao.setting;

import com.valdaza.bean.setting.CfgBranchSelectRes;
import com.valdaza.bean.setting.MapEmpRoleDeleteReq;
import com.valdaza.bean.setting.MapEmpRoleInsertReq;
import com.valdaza.bean.setting.MapEmpRoleSelectReq;
import com.valdaza.bean.setting.MapEmpRoleSelectRes;
import com.valdaza.bean.setting.RoleSettingEmpSelectReq;
import com.valdaza.bean.setting.RoleSettingEmpSelectRes;

import java.util.List;

public interface IRoleSettingDao {

	public List<CfgBranchSelectRes> selectAllBranch() throws Exception;

	public List<RoleSettingEmpSelectRes> selectAllBranchEmp(
			RoleSettingEmpSelectReq roleSettingEmpSelectReq) throws Exception;

	public List<MapEmpRoleSelectRes> selectMapEmpRole(
			MapEmpRoleSelectReq mapEmpRoleSelectReq) throws Exception;

	/**
	 * Shares its request type with IPermissionSettingDao.deleteMapEmpRole.
	 */
	public void deleteMapEmpRole(MapEmpRoleDeleteReq mapEmpRoleDeleteReq)
			throws Exception;

	public void insertMapEmpRole(MapEmpRoleInsertReq mapEmpRoleInsertReq)
			throws Exception;

}
