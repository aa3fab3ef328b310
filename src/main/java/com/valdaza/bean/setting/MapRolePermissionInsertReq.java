/*
 * Wraps a list of MapRolePermissionInsertData entries as one batch request. The setter keeps the
 * caller's list reference, so later changes to that list show through the getter, which returns
 * null while unset.
 */
package com.valdaza.bean.setting;

import java.util.List;

/**
 * <ul>
 * <li>Business: จัดการ user/permission</li>
 * <li>Function: MapRolePermissionInsertReq</li>
 * </ul>
 */
public class MapRolePermissionInsertReq {
    private List<MapRolePermissionInsertData> mapRolePermissionInsertList;

    public List<MapRolePermissionInsertData> getMapRolePermissionInsertList() {
        return mapRolePermissionInsertList;
    }

    public void setMapRolePermissionInsertList(List<MapRolePermissionInsertData> mapRolePermissionInsertList) {
        this.mapRolePermissionInsertList = mapRolePermissionInsertList;
    }
}
