package com.valdaza.bean.mware;

/** Reply of a policy create, update or import. */
public class PolicyRes extends TenableCommonRes<PolicyResponse> {
}
