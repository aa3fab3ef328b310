package com.valdaza.bean.setting;

/**
 * Criteria of the employee-role mapping delete statements.
 */
public class MapEmpRoleDeleteReq {
}
