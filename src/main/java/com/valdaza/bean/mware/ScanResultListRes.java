package com.valdaza.bean.mware;

/** Reply listing the scan results. */
public class ScanResultListRes extends TenableCommonRes<ScanResultListResponse> {
}
