package com.valdaza.bean.setting;

/**
 * Criteria of the branch employee query used in role setting.
 */
public class RoleSettingEmpSelectReq {
}
