package com.sellelia.sdk.ble.api;


/**
 * The phone's Bluetooth adapter turned on or off.
 */
public interface IBluetoothStateListener {
    void onBluetoothStateChange(boolean isOpen);
}
