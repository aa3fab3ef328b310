/*
 * Declares role and permission maintenance: creating and removing roles, listing roles and
 * permissions, and managing role-to-permission mappings. It also removes employee-role and
 * email-recipient mappings. Every method declares a checked Exception, so callers must catch it or
 * propagate it.
 */
package com.valdaza.dao.setting;

import com.valdaza.bean.setting.CfgRoleDeleteReq;
import com.valdaza.bean.setting.CfgRoleInsertReq;
import com.valdaza.bean.setting.CfgRoleSelectRes;
import com.valdaza.bean.setting.MapEmpRoleDeleteReq;
import com.valdaza.bean.setting.MapRolePermissionDeleteReq;
import com.valdaza.bean.setting.MapRolePermissionInsertReq;
import com.valdaza.bean.setting.MapRolePermissionSelectReq;
import com.valdaza.bean.setting.MapRolePermissionSelectRes;
import com.valdaza.bean.setting.Permission;

import java.util.List;

public interface IPermissionSettingDao {

	public void insertNewRole(CfgRoleInsertReq cfgRoleInsertReq) throws Exception;

	public void deleteRole(CfgRoleDeleteReq cfgRoleDeleteReq) throws Exception;

	public List<CfgRoleSelectRes> selectAllRole() throws Exception;

	public List<Permission> selectAllPermission() throws Exception;

	public List<MapRolePermissionSelectRes> selectMapRolePermission(
			MapRolePermissionSelectReq mapRolePermissionSelectReq)
			throws Exception;

	public void deleteMapRolePermission(
			MapRolePermissionDeleteReq mapRolePermissionDeleteReq)
			throws Exception;

	public void insertMapRolePermission(
			MapRolePermissionInsertReq mapRolePermissionInsertReq)
			throws Exception;

	/**
	 * Has the same name and request type as IRoleSettingDao.deleteMapEmpRole, but the two
	 * implementations run different statements.
	 */
	public void deleteMapEmpRole(MapEmpRoleDeleteReq mapEmpRoleDeleteReq)
			throws Exception;

	/**
	 * Takes only a role id, not a request bean.
	 */
	public void deleteMapEmailRecipient(Long roleId) throws Exception;

}
