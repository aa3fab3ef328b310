package com.valdaza.bean.mware;

/** Reply of a plugin lookup. */
public class PluginRes extends TenableCommonRes<PluginResponse> {
}
