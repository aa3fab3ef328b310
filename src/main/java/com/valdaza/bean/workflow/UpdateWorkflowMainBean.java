package com.valdaza.bean.workflow;

/**
 * Values for updating the status code of a workflow main row.
 */
public class UpdateWorkflowMainBean {
}
