package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.BatteryTempResult;

/**
 * The pen's battery temperature is abnormal.
 */
public interface IBatteryTempListener {
    void onBatteryTempNotify(BatteryTempResult result);
}
