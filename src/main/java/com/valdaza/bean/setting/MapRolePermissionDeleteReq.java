package com.valdaza.bean.setting;

/**
 * <ul>
 * <li>Business: จัดการ user/permission</li>
 * <li>Function: MapRolePermissionDeleteReq  </li>
 * </ul>
 */
public class MapRolePermissionDeleteReq {
    /**
     * Boxed Long, so null is possible when the request has no role id.
     */
    private Long roleID;

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }
}
