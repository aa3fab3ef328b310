package com.valdaza.bean.vulExtend;

/**
 * One vulnerability extension application row.
 */
public class VulExtendApplyBean {
}
