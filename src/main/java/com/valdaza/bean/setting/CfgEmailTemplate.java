package com.valdaza.bean.setting;

/**
 * One email template row of the notification settings.
 */
public class CfgEmailTemplate {
}
