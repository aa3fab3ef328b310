package com.valdaza.bean.setting;

/**
 * Branch row returned by the role setting branch query.
 */
public class CfgBranchSelectRes {
}
