package com.valdaza.bean.setting;

/**
 * Role-permission mapping row returned by the mapping query.
 */
public class MapRolePermissionSelectRes {
}
