package com.valdaza.bean.common;

/** One scan console policy row (CFG_TSC_POLICY). */
public class CfgTscPolicy {
}
