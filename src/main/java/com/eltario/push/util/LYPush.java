package com.eltario.push.util;

import android.content.Context;
import android.content.Intent;

/**
 * Hands push events to the app: a clicked notification opens the app with its title and content,
 * and a channel's registration id is broadcast in the app (action LY_PUSH_REGID) for the part that
 * sends it to the server.
 */
public class LYPush {
    public static final String ACTION_REGID = "LY_PUSH_REGID";

    public static void messageClickEvent(Context context, boolean isClick, String title, String content) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isClick", isClick);
        intent.putExtra("msgTitle", title);
        intent.putExtra("msgContent", content);
        context.startActivity(intent);
    }

    public static void sendRegID2Server(Context context, String regId, String brand) {
        Intent intent = new Intent(ACTION_REGID);
        intent.setPackage(context.getPackageName());
        intent.putExtra("regId", regId);
        intent.putExtra("brand", brand);
        context.sendBroadcast(intent);
    }
}
