package com.valdaza.bean.setting;

/**
 * Criteria of the notification recipient query.
 */
public class SelectNotiRecipient {
}
