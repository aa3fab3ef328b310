package com.valdaza.bean.setting;

/**
 * One role-permission mapping to insert.
 */
public class MapRolePermissionInsertData {
}
