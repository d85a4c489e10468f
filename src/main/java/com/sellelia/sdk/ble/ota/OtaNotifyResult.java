package com.sellelia.sdk.ble.ota;

import com.sellelia.sdk.common.entity.BaseBean;
/**
 * Notification 61007: firmware update progress.
 */
public class OtaNotifyResult extends BaseBean {
}
