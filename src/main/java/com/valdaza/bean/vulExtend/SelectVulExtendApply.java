package com.valdaza.bean.vulExtend;

/**
 * Filter for reading one vulnerability extension application.
 */
public class SelectVulExtendApply {
}
