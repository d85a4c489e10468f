/*
 * Bridges push-service callbacks into the app. A new client id is rebroadcast inside this app's
 * own package under the action GETUI_UPDATE_CID. A pass-through payload that parses as JSON
 * becomes a local notification, and tapping it sends a broadcast that carries the raw payload.
 * When a notification message arrives, a small JSON record of it is written to the global setting
 * "vehicle_cmd_list". The remaining callbacks only log or do nothing, and mNotificationManager is
 * fetched on first use and then reused.
 */
package com.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiIntentService extends GTIntentService {

    /**
     * Null until showNotification first needs it, then cached for the life of the service.
     */
    private NotificationManager mNotificationManager;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        Intent intent = new Intent();
        intent.setAction("GETUI_UPDATE_CID");
        // setPackage limits delivery to receivers in this app, so other apps never see the client
        // id.
        intent.setPackage(getPackageName());
        intent.putExtra("KEY_EXTRA_REGID",clientid);
        sendBroadcast(intent);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg)
    {
        try {
            byte[] payload = msg.getPayload();
            // Bytes are decoded with the platform default charset, so the payload must use that
            // encoding for the JSON check to pass.
            String data = new String(payload);
            // payloads that are not JSON are rejected here
            new JSONObject(data);
            Log.e("个推PUSH数据", data);
            // showNotification parses the same text again; the parse above only decides whether we
            // get here.
            showNotification(data);
        } catch (JSONException e) {
            // A non-JSON payload ends here with only a stack trace: nothing is logged as data and
            // no notification is shown.
            e.printStackTrace(); 
        }  
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        //不做任何处理
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        //不做任何处理
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
        JsonObject jo =new JsonObject();
        jo.addProperty("content",msg.getContent());
        // operationTime is epoch milliseconds; result and serviceId are fixed values that do not
        // depend on the message.
        jo.addProperty("operationTime",System.currentTimeMillis());
        jo.addProperty("result",1);
        jo.addProperty("serviceId","寻车");
        String resultJson = jo.toString();
        Log.e("GeTui--->",resultJson);
        // Each arrival overwrites the same key, so the setting only ever holds the most recent
        // message.
        Settings.Global.putString(getApplicationContext().getContentResolver(), "vehicle_cmd_list",resultJson);
        Log.e("GeTui finish",resultJson);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Missing "title" or "body" keys become empty strings through optString rather than failing.
     */
    private void showNotification(String data){
        try {
            if(TextUtils.isEmpty(data)){
                return;
            }
            JSONObject obj = new JSONObject(data);
            String title = obj.optString("title");
            String msg = obj.optString("body");
            // Below API 26 the method returns here, so no notification is posted on those devices.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }
            // Runs on every call; for an existing channel id the system keeps the channel and only
            // updates its name and description.
            NotificationChannel mChannel = new NotificationChannel("default", "重要通知，请勿拦截", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Channel description");
            if (mNotificationManager == null) {
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            mNotificationManager.createNotificationChannel(mChannel);
            Intent intent = new Intent();
            intent.setAction("GETUI_CLICK_NOTIFICATION");
            intent.setPackage(getPackageName());
            intent.putExtra("EXTRA_DATA",data);
            // The time-based request code gives each notification its own PendingIntent; a shared
            // code with FLAG_UPDATE_CURRENT would overwrite the EXTRA_DATA of earlier
            // notifications.
            PendingIntent clickIntent = PendingIntent.getBroadcast(this,(int)System.currentTimeMillis(),intent,PendingIntent.FLAG_UPDATE_CURRENT);
            int icon = getApplicationContext().getApplicationInfo().icon;
            Notification n = new NotificationCompat.Builder(this,"default")
                    .setSmallIcon(icon)
                    .setTicker(msg)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setContentIntent(clickIntent)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .build();
            // The id comes from the truncated clock, so successive notifications stack rather than
            // replace each other unless two land in the same millisecond.
            int id = (int) System.currentTimeMillis();
            mNotificationManager.notify(id, n);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



}
