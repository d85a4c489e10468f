/*
 * Base service whose close receiver is registered in onCreate and removed in onDestroy, so it
 * exists exactly as long as the service; the close broadcast only calls stopSelf. Subclasses turn
 * the foreground state on and off with applyNotiKeepMech and unApplyNotiKeepMech, which share one
 * notification id and channel.
 */
package com.quadaNix.gaode.navi.locationservicedemo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Base of the background location service: keeps it alive with a foreground notification
 * (applyNotiKeepMech / unApplyNotiKeepMech), and stops it when the close broadcast
 * (Utils.getCloseBrodecastIntent) arrives.
 */
public class NotiService extends Service {
    /**
     * A fixed id, so calling applyNotiKeepMech again replaces the same notification instead of
     * adding another.
     */
    private static final int NOTI_ID = 2001;
    private static final String CHANNEL_ID = "locationservicedemo";

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Utils.CLOSE_BRODECAST_INTENT_ACTION_NAME);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the export flag can be given; RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps from stopping the service.
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws, so the two calls must stay together.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** 前台通知保活 */
    public void applyNotiKeepMech() {
        // IMPORTANCE_LOW shows the ongoing notice without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "定位服务", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("定位服务")
                .setContentText("正在后台上报位置")
                .setOngoing(true)
                .build();
        // Calling startForeground again with the same id updates the notification already shown.
        startForeground(NOTI_ID, notification);
    }

    public void unApplyNotiKeepMech() {
        // true removes the notification together with the foreground state.
        stopForeground(true);
    }
}
