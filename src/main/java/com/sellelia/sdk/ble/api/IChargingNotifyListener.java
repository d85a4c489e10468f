package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.util.ChargingStateResult;

/**
 * The pen's charging state changed (61004).
 */
public interface IChargingNotifyListener {
    void onStateChange(ChargingStateResult result);
}
