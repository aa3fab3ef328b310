package com.valdaza.bean.common;

/** One workflow definition row (CFG_WORKFLOW_MAIN). */
public class CfgWorkflowMain {
}
