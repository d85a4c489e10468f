package com.sellelia.sdk.ble.ota;


/**
 * Firmware update progress from the pen (61007).
 */
public interface IOtaNotifyListener {
    void onOtaNotify(OtaNotifyResult result);
}
