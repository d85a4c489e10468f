// Stand-in for the Getui push SDK (com.igexin.sdk.GTIntentService): the service the SDK starts to
// hand the app its client id, pass-through messages and notifications. Here whoever plays the
// push channel starts it with the extra "cid", "payload", or "title"+"content" (plus "clicked").
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
  public static final String TAG = "GTIntentService";

  public abstract void onReceiveServicePid(Context context, int pid);

  public abstract void onReceiveClientId(Context context, String clientid);

  public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

  public abstract void onReceiveOnlineState(Context context, boolean online);

  public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

  public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

  public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (intent.hasExtra("cid")) {
        onReceiveClientId(this, intent.getStringExtra("cid"));
      } else if (intent.hasExtra("payload")) {
        onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
      } else if (intent.hasExtra("title")) {
        GTNotificationMessage msg = new GTNotificationMessage(getPackageName(), intent.getStringExtra("title"), intent.getStringExtra("content"));
        if (intent.getBooleanExtra("clicked", false)) {
          onNotificationMessageClicked(this, msg);
        } else {
          onNotificationMessageArrived(this, msg);
        }
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
