package com.sellelia.sdk.common.util;

import com.sellelia.sdk.common.entity.BaseBean;
/**
 * Notification 61004: the pen's charging state.
 */
public class ChargingStateResult extends BaseBean {
}
