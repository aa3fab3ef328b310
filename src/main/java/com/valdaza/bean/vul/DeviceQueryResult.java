package com.valdaza.bean.vul;

/**
 * Row returned by the device info query.
 */
public class DeviceQueryResult {
}
