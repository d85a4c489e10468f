/*
 * Posts one notification for the given activity, using the app label as both title and text.
 * Tapping it reopens that activity's class and dismisses the notification.
 */
package com.lorrirex.common.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Tells the user the app went to the background; a tap brings the activity back. */
public class NotificationUtil {
    private static final String CHANNEL = "background";
    /**
     * Every call uses this same id, so each call replaces the earlier notification instead of
     * adding another.
     */
    private static final int ID = 10000;

    public static void showNotification(Activity activity) {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel. Creating the channel again with the same id
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(activity, CHANNEL);
        } else {
            builder = new Notification.Builder(activity);
        }
        Intent intent = new Intent(activity, activity.getClass());
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of starting
        // a new one. SINGLE_TOP sends the intent to the activity already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        // An icon of 0 means the app declares none, so the platform's default app icon is used,
        // because a small icon is required.
        builder.setSmallIcon(activity.getApplicationInfo().icon != 0 ? activity.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(label)
                .setContentText(label)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        nm.notify(ID, builder.build());
    }
}
