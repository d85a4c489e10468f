package com.sydalix.record.bgservice;

import app.ble.control.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen on/off, registered by BackgroundService while it keeps the app alive: logged, so the
 * keep-alive's state can be followed.
 */
public class OnePxReceiver extends BroadcastReceiver {
    public static final String TAG = "OnePxReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.log(TAG, "screen: " + intent.getAction());
    }
}
