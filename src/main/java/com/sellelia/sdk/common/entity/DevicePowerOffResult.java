package com.sellelia.sdk.common.entity;

/**
 * Notification 61010: the pen is powering off.
 */
public class DevicePowerOffResult extends BaseBean {
}
