package com.sellelia.sdk.common.entity;

/**
 * Notification 61008: a log line from the pen.
 */
public class LogResult extends BaseBean {
}
