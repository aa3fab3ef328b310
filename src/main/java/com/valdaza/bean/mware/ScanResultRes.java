package com.valdaza.bean.mware;

/** Reply of a scan result lookup. */
public class ScanResultRes extends TenableCommonRes<ResultResponse> {
}
