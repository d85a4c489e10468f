/*
 * Wraps an Android BluetoothDevice with three flags: enableClick starts true, while isLoading and
 * isRetain start false. The flags only change through their setters.
 */
package com.sellelia.sdk.common.entity;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceEntity {
    private boolean enableClick=true;
    private BluetoothDevice mBluetoothDevice;

    public boolean isEnableClick() {
        return enableClick;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    private boolean isLoading;
    /**
     * Explicitly false, which matches the default that isLoading gets implicitly.
     */
    private boolean isRetain = false;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isRetain() {
        return isRetain;
    }

    public void setRetain(boolean retain) {
        isRetain = retain;
    }
}
