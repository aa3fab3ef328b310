package com.valdaza.bean.vul;

/**
 * Row of the vulnerability handler change history.
 */
public class VulHistoryEmp {
}
