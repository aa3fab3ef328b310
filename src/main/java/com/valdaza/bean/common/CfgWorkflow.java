package com.valdaza.bean.common;

/** One workflow level definition row (CFG_WORKFLOW). */
public class CfgWorkflow {
}
