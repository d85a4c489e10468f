package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.util.BatteryAmountResult;

/**
 * The pen's battery is low (61005).
 */
public interface ILowBatteryListener {
    void onLowBatteryNotify(BatteryAmountResult result);
}
