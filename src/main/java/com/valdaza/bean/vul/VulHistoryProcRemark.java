package com.valdaza.bean.vul;

/**
 * Row of the vulnerability processing remark history.
 */
public class VulHistoryProcRemark {
}
