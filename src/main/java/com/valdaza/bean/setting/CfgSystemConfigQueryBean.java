package com.valdaza.bean.setting;

/**
 * Criteria of the parameter setting queries.
 */
public class CfgSystemConfigQueryBean {
}
