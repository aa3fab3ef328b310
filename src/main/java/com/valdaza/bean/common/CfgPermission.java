package com.valdaza.bean.common;

/** One permission row (CFG_PERMISSION). */
public class CfgPermission {
}
