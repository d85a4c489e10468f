package com.sellelia.sdk.common.entity;

/**
 * Notification 61006: a new recording file on the pen.
 */
public class NewRecFileResult extends BaseBean {
}
