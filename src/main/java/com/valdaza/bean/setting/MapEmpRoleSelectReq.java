package com.valdaza.bean.setting;

/**
 * Criteria of the employee-role mapping query.
 */
public class MapEmpRoleSelectReq {
}
