/*
 * Wraps a list of MapEmpRoleInsertData entries so a batch of employee-role mappings travels as one
 * request. The setter stores the given list reference as is.
 */
package com.valdaza.bean.setting;

import java.util.List;

/**
 * <ul>
 * <li>Business: จัดการ user/permission</li>
 * <li>Function: MapEmpRoleInsertReq</li>
 * </ul>
 */
public class MapEmpRoleInsertReq {
    private List<MapEmpRoleInsertData> mapEmpRoleInsertList;

    public List<MapEmpRoleInsertData> getMapEmpRoleInsertList() {
        return mapEmpRoleInsertList;
    }

    public void setMapEmpRoleInsertList(List<MapEmpRoleInsertData> mapEmpRoleInsertList) {
        this.mapEmpRoleInsertList = mapEmpRoleInsertList;
    }
}
