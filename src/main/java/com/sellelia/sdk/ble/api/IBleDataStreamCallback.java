/*
 * Receives each GATT read, write, notification, descriptor, MTU and connection event, one method
 * per kind.
 */
package com.sellelia.sdk.ble.api;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * GATT events handed on by BleHelper to the request stream or the OTA stream.
 */
public interface IBleDataStreamCallback {
    /**
     * status is the Android GATT status; 0 (BluetoothGatt.GATT_SUCCESS) means success.
     */
    void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    void onCharacteristicAudioNotify(BluetoothGattCharacteristic characteristic);

    void onConnected();

    void onDescriptorRead(BluetoothGattDescriptor descriptor, int status);

    void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);

    void onDisconnected();

    /**
     * mtu is the negotiated ATT MTU; one write carries at most mtu minus 3 payload bytes.
     */
    void onMtuChanged(int mtu);
}
