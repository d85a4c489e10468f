package com.sellelia.sdk.ble.api;

import android.bluetooth.BluetoothDevice;

/**
 * Each device found by a scan, or the error that stopped it.
 */
public interface IScanResultListener {
    void onResult(BluetoothDevice device, int rssi, String record);

    void onError(int errCode);
}
