package com.valdaza.bean.setting;

/**
 * Parameter of the new role insert statement.
 */
public class CfgRoleInsertReq {
}
