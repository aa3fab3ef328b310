package com.valdaza.bean.vul;

/**
 * Row of the vulnerability status history.
 */
public class VulHistoryStatus {
}
