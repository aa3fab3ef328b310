package com.valdaza.bean.setting;

/**
 * Permission row returned by the permission list query.
 */
public class Permission {
}
