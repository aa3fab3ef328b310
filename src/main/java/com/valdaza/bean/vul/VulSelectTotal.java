package com.valdaza.bean.vul;

/**
 * Total row returned by the vulnerability count query.
 */
public class VulSelectTotal {
}
