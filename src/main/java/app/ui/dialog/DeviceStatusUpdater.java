/*
 * Receives device status from BleDeviceManager and writes it into a DeviceScanDialog. It stores
 * the status, reveals the connected panel, stops the connecting spinner, and updates the state
 * text and battery display. Errors are only reported as a toast.
 */
package app.ui.dialog;

import android.view.View;

import app.ble.control.AppUtils2;
import app.ble.control.BleDeviceManager;
import app.voice.model.DeviceStatus;

public class DeviceStatusUpdater implements BleDeviceManager.DeviceInfoCallback {
    public final DeviceScanDialog dialog;

    public DeviceStatusUpdater(DeviceScanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDeviceInfo(DeviceStatus deviceStatus) {
        dialog.currentDevice = deviceStatus;
        dialog.showLayout.setVisibility(View.VISIBLE);
        dialog.connectIconNew.setVisibility(View.GONE);
        
        // Cancelling stops the connect spinner without a restart. Clearing the field lets the next
        // connection start a fresh animator.
        if (dialog.rotateAnimator != null) {
            dialog.rotateAnimator.cancel();
            dialog.rotateAnimator = null;
        }
        
        // recSta 1 maps to state 1 (recording text); any other value maps to state 2 (connected
        // text).
        boolean isRecording = deviceStatus.getRecSta() == 1;
        if (isRecording) {
            dialog.setConnectState(1);
        } else {
            dialog.setConnectState(2);
        }

        dialog.setBattery(deviceStatus.getBatLevel());
    }

    @Override
    public void onError(int errorCode) {
        // The numeric error code is appended to a fixed message.
        String errorMessage = "获取B1设备信息异常" + errorCode;
        AppUtils2.showToast(errorMessage);
    }
}
