package com.valdaza.bean.setting;

/**
 * System configuration row returned by the parameter setting queries.
 */
public class CfgSystemConfigBean {
}
