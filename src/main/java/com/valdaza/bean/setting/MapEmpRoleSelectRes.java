package com.valdaza.bean.setting;

/**
 * Employee-role mapping row returned by the mapping query.
 */
public class MapEmpRoleSelectRes {
}
