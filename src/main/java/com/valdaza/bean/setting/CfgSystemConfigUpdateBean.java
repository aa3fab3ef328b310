package com.valdaza.bean.setting;

/**
 * Parameter of the system configuration update statement.
 */
public class CfgSystemConfigUpdateBean {
}
