package com.valdaza.bean.setting;

/**
 * Notification recipient row returned by the recipient query.
 */
public class Recipient {
}
