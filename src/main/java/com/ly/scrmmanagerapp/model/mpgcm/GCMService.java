/*
 * Runs a repeating background pull of messages for one signed-in user and turns each returned row
 * into a notification. onStartCommand either stops the service (null intent, stop action or stop
 * extra) or, on a start action, builds the base address from the intent's extras, drops any
 * running puller and schedules pull at once and then PULL_SECONDS after each one ends. pull
 * fetches /gcm/messages, checks the reply's result field and passes every row to show, which posts
 * it under a fresh id. The puller field is the state that links a start, a later start and
 * onDestroy.
 */
package com.ly.scrmmanagerapp.model.mpgcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The message pull service that GcmManager starts (action "start", with the signed-in user:
 * user_id, user_name, password, token, ip, protocol, port, device_token) and stops (stopService,
 * or "stop"). While it runs it asks the server (protocol://ip:port) every minute for the user's
 * new messages and shows each as a notification; a tap broadcasts
 * GcmManager.ACTION_CLICK_NOTIFICATION with the message under KEY_EXTRA_DATA, which GcmManager
 * hands to JS.
 */
public class GCMService extends Service {
    private static final String TAG = "GCMService";
    private static final String CHANNEL_ID = "gcm";
    /**
     * Seconds between the end of one pull and the start of the next, since scheduleWithFixedDelay
     * counts from completion; a slow request pushes later pulls back instead of letting them pile
     * up.
     */
    private static final long PULL_SECONDS = 60;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * The one thread that runs pull; a new start replaces it and onDestroy shuts it down, so a
     * later start drops the earlier schedule.
     */
    private ScheduledExecutorService puller;
    /**
     * Source of notification ids and PendingIntent request codes, raised by one for each message
     * in show so that notifications do not replace one another.
     */
    private int notificationId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts the service without redelivering one; it
        // and any stop request end the service, and START_NOT_STICKY keeps the system from
        // bringing it back for them.
        if (intent == null || GcmManager.KEY_STOP.equals(intent.getAction())
                || intent.getBooleanExtra(GcmManager.KEY_STOP, false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // An intent with any other action leaves the current puller as it is.
        if ("start".equals(intent.getAction())) {
            // a new sign-in replaces the last one's pulls
            if (puller != null) {
                puller.shutdownNow();
            }
            String server = intent.getStringExtra("protocol") + "://" + intent.getStringExtra("ip") + ":" + intent.getStringExtra("port");
            // A local backend: the setting fenlaza.server (scheme://host:port) replaces the server.
            String base = System.getProperty("fenlaza.server", server);
            String userId = intent.getStringExtra("user_id");
            String deviceToken = intent.getStringExtra("device_token");
            String token = intent.getStringExtra("token");
            puller = Executors.newSingleThreadScheduledExecutor();
            // An initial delay of 0 runs the first pull at once; the lambda captures the values
            // read from this intent, so changing them needs a new start.
            puller.scheduleWithFixedDelay(() -> pull(base, userId, deviceToken, token), 0, PULL_SECONDS, TimeUnit.SECONDS);
        }
        // Redelivery hands the last start intent back after the process is killed, so the pulls
        // resume with the same user.
        return START_REDELIVER_INTENT;
    }

    /** One pull; a failed one is tried again at the next. */
    private void pull(String base, String userId, String deviceToken, String token) {
        try {
            // HttpUrl.get throws on a malformed base; the catch below logs it and the next
            // scheduled pull tries again.
            HttpUrl url = HttpUrl.get(base + "/gcm/messages").newBuilder()
                    .addQueryParameter("userId", userId).addQueryParameter("deviceToken", deviceToken).build();
            // The token travels as a header; a missing one is sent as an empty value because
            // header does not accept null.
            Request request = new Request.Builder().url(url).header("token", token == null ? "" : token).build();
            // try-with-resources closes the response, releasing the connection even when parsing
            // the body throws.
            try (Response response = client.newCall(request).execute()) {
                JSONObject reply = new JSONObject(response.body().string());
                // Only the string 1 counts as success; optString gives an empty string for a
                // missing field, so such replies are logged and dropped.
                if (!"1".equals(reply.optString("result"))) {
                    Log.e(TAG, "pull refused: " + reply.optString("msg"));
                    return;
                }
                // A missing rows array, or a row that is not an object, throws and ends this pull
                // in the catch, after any earlier rows were already shown.
                JSONArray rows = reply.getJSONArray("rows");
                for (int i = 0; i < rows.length(); i++) {
                    show(rows.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            // Catching everything keeps the schedule alive, because an exception escaping the task
            // would cancel every later run of scheduleWithFixedDelay.
            Log.e(TAG, "pull failed", e);
        }
    }

    private void show(JSONObject message) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel leaves it in place, so doing it for each message is
            // harmless; below Android O there are no channels and the id is ignored.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Pre-increment makes the first id 1; the same number serves as notification id and as
        // request code.
        int id = ++notificationId;
        // setPackage keeps the broadcast inside this app; the whole message travels as its JSON
        // text.
        Intent click = new Intent(GcmManager.ACTION_CLICK_NOTIFICATION).setPackage(getPackageName())
                .putExtra(GcmManager.KEY_EXTRA_DATA, message.toString());
        // A distinct request code per message keeps the PendingIntents apart; intents that differ
        // only in extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite an earlier
        // notification's data with the latest one's.
        PendingIntent onClick = PendingIntent.getBroadcast(this, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(message.optString("title"))
                .setContentText(message.optString("content"))
                .setContentIntent(onClick)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onDestroy() {
        // Stops later pulls once the service is gone, so no new notifications follow.
        if (puller != null) {
            puller.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
