package com.valdaza.bean.common;

/** One role-permission link row (MAP_ROLE_PERMISSION). */
public class MapRolePermission {
}
