package com.valdaza.bean.vulExtend;

/**
 * Row of the list of extension applications awaiting approval.
 */
public class VulExtendAwaitApproveSelectBean {
}
