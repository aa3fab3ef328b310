package com.valdaza.bean.mware;

/** Reply of a repository create. */
public class RepositoryRes extends TenableCommonRes<RepositoryResponse> {
}
