/*
 * Returns all permission rows, or the role-permission rows for a list of role IDs, straight from
 * two MyBatis statements on the inherited session.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.common.CfgPermission;
import com.valdaza.bean.common.MapRolePermission;
import com.valdaza.dao.cfg.IPermissionDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 权限管理实现
 *
 */
@Repository
@Scope("prototype")
public class PermissionDao extends SqlSessionSupportIcs implements IPermissionDao {

    @Override
    public List<CfgPermission> selectCfgPermission() throws Exception {
        return super.getSqlSession().selectList("com-ics-cfg-dao-impl-PermissionDao-selectCfgPermission");
    }

    @Override
    public List<MapRolePermission> selectRolePermission(List<Long> roleIds) throws Exception {
        // The role ID list is one statement parameter, so how an empty list behaves depends on the
        // mapped statement.
        return super.getSqlSession().selectList("com-ics-cfg-dao-impl-PermissionDao-selectRolePermission", roleIds);
    }

}
