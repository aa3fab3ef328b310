package com.valdaza.bean.vul;

/**
 * Row of the vulnerability email history.
 */
public class VulHistoryEmail {
}
