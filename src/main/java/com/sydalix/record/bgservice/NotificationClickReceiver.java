/*
 * Receives the CLICK_NOTIFICATION broadcast from BackgroundService's notification and ignores it,
 * so tapping the notification does nothing.
 */
package com.sydalix.record.bgservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * <pre>
 *     desc   : 通知栏被点击-点击无操作
 * </pre>
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
