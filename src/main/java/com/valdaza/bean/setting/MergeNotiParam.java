package com.valdaza.bean.setting;

/**
 * Merge notification parameter row returned for a code category.
 */
public class MergeNotiParam {
}
