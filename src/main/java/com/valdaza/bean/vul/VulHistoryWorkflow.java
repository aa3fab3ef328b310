package com.valdaza.bean.vul;

/**
 * Row of the vulnerability workflow history.
 */
public class VulHistoryWorkflow {
}
