package com.sellelia.sdk.common.util;

import com.sellelia.sdk.common.entity.BaseBean;
/**
 * Notification 61005: the pen's battery is low.
 */
public class BatteryAmountResult extends BaseBean {
}
