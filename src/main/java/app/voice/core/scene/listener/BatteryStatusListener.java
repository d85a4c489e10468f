/*
 * Receives device info from BleDeviceManager and writes battery state into views held by
 * HomeNewActivity. It reveals the battery layout, sets the level on the battery view, and shows a
 * low-battery tip at 20 or below. Errors are ignored, so the views keep their last state.
 */
package app.voice.core.scene.listener;

import app.voice.model.DeviceStatus;
import app.ble.control.BleDeviceManager;

import android.view.View;

import com.sydalix.record.sales.activity.HomeNewActivity;

/**
 * 设备信息回调（电量等）。
 */
public class BatteryStatusListener implements BleDeviceManager.DeviceInfoCallback {
    public final HomeNewActivity activity;

    public BatteryStatusListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceInfo(DeviceStatus deviceStatus) {
        activity.batteryLayout.setVisibility(View.VISIBLE);
        activity.batteryView.setPowerLevel(deviceStatus.getBatLevel());
        // The threshold is inclusive: a level of 20 shows the tip and 21 hides it. Both branches
        // set visibility, so a recharge clears an earlier warning.
        if (deviceStatus.getBatLevel() <= 20) {
            activity.batteryTipLayout.setVisibility(View.VISIBLE);
            activity.batteryTipText.setText("录音笔电量已不足20%，请及时充电");
        } else {
            activity.batteryTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int errCode) {
        // 设备信息获取失败时不做处理
    }
}
