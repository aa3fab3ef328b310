package com.valdaza.dao.cfg;

import com.valdaza.bean.common.CfgPermission;
import com.valdaza.bean.common.MapRolePermission;

import java.util.List;

/**
 * 权限管理接口
 *
 */
public interface IPermissionDao {

    /**
     * 查询所有权限
     * 
     * @return List<CfgPermission> 多个所有权限
     * @throws Exception
     */
    List<CfgPermission> selectCfgPermission() throws Exception;

    /**
     * 查询角色的权限
     * 
     * @return List<MapRolePermission> 多个角色的权限
     * @throws Exception
     */
    List<MapRolePermission> selectRolePermission(List<Long> roleIds) throws Exception;

}
