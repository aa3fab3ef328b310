package com.valdaza.bean.setting;

/**
 * Role row returned by the role list query.
 */
public class CfgRoleSelectRes {
}
