package com.valdaza.bean.setting;

/**
 * Parameter of the role delete statement.
 */
public class CfgRoleDeleteReq {
}
