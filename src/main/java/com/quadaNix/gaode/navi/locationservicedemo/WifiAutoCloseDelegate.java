/*
 * Keeps one flag recording whether this delegate switched wifi off, so it only switches back on
 * wifi it closed itself. initOnServiceStarted clears the flag, and the two locate callbacks read
 * and update it.
 */
package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * 锁屏时定位失败且wifi开着，关闭wifi让定位走GPS/移动网络；亮屏定位成功后再打开它关过的wifi。
 * Apps can switch wifi only below Android 10 and with CHANGE_WIFI_STATE.
 */
public class WifiAutoCloseDelegate implements IWifiAutoCloseDelegate {
    private boolean closedByUs = false;

    @Override
    public boolean isUseful(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void initOnServiceStarted(Context context) {
        closedByUs = false;
    }

    @Override
    public void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiOn) {
        // The flag is set only when the switch-off call reports success, so a refused call leaves
        // nothing to undo.
        if (!isScreenOn && isWifiOn && setWifi(context, false)) {
            closedByUs = true;
        }
    }

    @Override
    public void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileAva) {
        // Wifi comes back when the screen is on, or when mobile data is unavailable even with the
        // screen off; with closedByUs true, screen off and mobile available, wifi stays off.
        if (closedByUs && (isScreenOn || !isMobileAva) && setWifi(context, true)) {
            closedByUs = false;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean setWifi(Context context, boolean on) {
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
    }
}
