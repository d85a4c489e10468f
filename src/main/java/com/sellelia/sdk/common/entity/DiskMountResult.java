package com.sellelia.sdk.common.entity;

/**
 * Notification: the pen's disk was mounted or unmounted.
 */
public class DiskMountResult extends BaseBean {
}
