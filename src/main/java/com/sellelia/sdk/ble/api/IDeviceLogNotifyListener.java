package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.LogResult;

/**
 * A log line from the pen (61008).
 */
public interface IDeviceLogNotifyListener {
    void onLogNotify(LogResult result);
}
