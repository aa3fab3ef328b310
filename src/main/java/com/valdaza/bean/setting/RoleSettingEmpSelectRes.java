package com.valdaza.bean.setting;

/**
 * Employee row returned by the branch employee query used in role setting.
 */
public class RoleSettingEmpSelectRes {
}
