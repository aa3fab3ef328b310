package com.valdaza.bean.common;

/** One scan tool setting row of a risk recast apply (CUR_SCAN_TOOL_SETTING). */
public class CurScanToolSetting {
}
