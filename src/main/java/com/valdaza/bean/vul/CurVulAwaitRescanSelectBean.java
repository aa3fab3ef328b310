package com.valdaza.bean.vul;

/**
 * Row of the list of vulnerabilities awaiting rescan.
 */
public class CurVulAwaitRescanSelectBean {
}
