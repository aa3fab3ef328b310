package com.valdaza.bean.vul;

/**
 * Parameters for moving vulnerabilities from rescan back to deal.
 */
public class CurVulStatusCodeUpdate {
}
