package com.valdaza.bean.vul;

/**
 * Row of the vulnerability email recipient history.
 */
public class VulHistoryEmailRecepient {
}
