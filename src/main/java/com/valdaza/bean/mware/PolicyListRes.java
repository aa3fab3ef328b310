package com.valdaza.bean.mware;

/** Reply listing the policies. */
public class PolicyListRes extends TenableCommonRes<PolicyListResponse> {
}
