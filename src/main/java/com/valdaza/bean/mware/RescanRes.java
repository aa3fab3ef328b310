package com.valdaza.bean.mware;

/** Reply of a scan launch. */
public class RescanRes extends TenableCommonRes<RescanResponse> {
}
