/*
 * Implements IPermissionSettingDao by forwarding each request to the SQL session under statement
 * ids prefixed with RolePermissionSettingDao. No argument is checked for null. Only the three
 * select methods return data; the write methods return void, so callers get no row count.
 */
package com.valdaza.dao.setting.impl;

import com.valdaza.bean.setting.CfgRoleDeleteReq;
import com.valdaza.bean.setting.CfgRoleInsertReq;
import com.valdaza.bean.setting.CfgRoleSelectRes;
import com.valdaza.bean.setting.MapEmpRoleDeleteReq;
import com.valdaza.bean.setting.MapRolePermissionDeleteReq;
import com.valdaza.bean.setting.MapRolePermissionInsertReq;
import com.valdaza.bean.setting.MapRolePermissionSelectReq;
import com.valdaza.bean.setting.MapRolePermissionSelectRes;
import com.valdaza.bean.setting.Permission;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.setting.IPermissionSettingDao;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * Prototype scope makes Spring build a fresh instance each time one is injected or requested.
 */
@Repository
@Scope("prototype")
public class PermissionSettingDao extends SqlSessionSupportIcs implements IPermissionSettingDao {

	@Override
	public void insertNewRole(CfgRoleInsertReq cfgRoleInsertReq)
			throws Exception {
		// Passes the role request to the insertNewRole statement; any database error propagates to
		// the caller.
		super.getSqlSession().insert(
				"com-ics-setting-dao-RolePermissionSettingDao-insertNewRole",
				cfgRoleInsertReq);
	}
	
	@Override
	public void deleteRole(CfgRoleDeleteReq cfgRoleDeleteReq) throws Exception {
		super.getSqlSession().insert(
				"com-ics-setting-dao-RolePermissionSettingDao-deleteRole",
				cfgRoleDeleteReq);
	}

	@Override
	public List<CfgRoleSelectRes> selectAllRole() throws Exception {
		// Takes no parameter, so the statement alone decides which roles are listed.
		return super.getSqlSession().selectList(
				"com-ics-setting-dao-RolePermissionSettingDao-selectAllRole");
	}

	@Override
	public List<Permission> selectAllPermission() throws Exception {
		return super.getSqlSession().selectList(
				"com-ics-setting-dao-RolePermissionSettingDao-selectAllPermission");
	}

	@Override
	public List<MapRolePermissionSelectRes> selectMapRolePermission(
			MapRolePermissionSelectReq mapRolePermissionSelectReq)
			throws Exception {
		// Returns the mappings the request selects, or an empty list, not null, when none match.
		return super.getSqlSession().selectList(
				"com-ics-setting-dao-RolePermissionSettingDao-selectMapRolePermission",
				mapRolePermissionSelectReq);
	}

	@Override
	public void deleteMapRolePermission(
			MapRolePermissionDeleteReq mapRolePermissionDeleteReq)
			throws Exception {
		// Removes the mappings named by the request through a session delete.
		super.getSqlSession()
				.delete("com-ics-setting-dao-RolePermissionSettingDao-deleteMapRolePermission",
						mapRolePermissionDeleteReq);
	}

	@Override
	public void insertMapRolePermission(
			MapRolePermissionInsertReq mapRolePermissionInsertReq)
			throws Exception {
		super.getSqlSession()
				.insert("com-ics-setting-dao-RolePermissionSettingDao-insertMapRolePermission",
						mapRolePermissionInsertReq);
	}

	@Override
	public void deleteMapEmpRole(MapEmpRoleDeleteReq mapEmpRoleDeleteReq)
			throws Exception {
		// Uses its own statement id, separate from the one RoleSettingDao.deleteMapEmpRole runs.
		super.getSqlSession().delete(
				"com-ics-setting-dao-RolePermissionSettingDao-deleteMapEmpRole",
				mapEmpRoleDeleteReq);
	}

	@Override
	public void deleteMapEmailRecipient(Long roleId) throws Exception {
		// Passes the bare role id as the statement parameter.
		super.getSqlSession()
				.delete("com-ics-setting-dao-RolePermissionSettingDao-deleteMapEmailRecipient",
						roleId);
	}
	
}
