package com.valdaza.bean.common;

/** One role row (CFG_ROLE). */
public class CfgRole {
}
