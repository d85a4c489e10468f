package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.DevicePowerOffResult;

/**
 * The pen is about to power off (61010).
 */
public interface IDevicePowerOffListener {
    void onDevicePowerOffNotify(DevicePowerOffResult result);
}
