package com.valdaza.bean.workflow;

/**
 * Values for updating the status code of a workflow step.
 */
public class UpdateWorkflowBean {
}
