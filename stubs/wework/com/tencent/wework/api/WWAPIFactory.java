// Stand-in for the WeCom open SDK (com.tencent.wework.api). The WeCom app is looked up by its
// package name; a request starts it with the request's fields, and its answer comes back as a
// broadcast with the registered schema as action (extras errCode, code, state), which is handed to
// the request's handler once.
package com.tencent.wework.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public class WWAPIFactory {
  static final String WEWORK_PACKAGE = "com.tencent.wework";

  public static IWWAPI createWWAPI(final Context context) {
    return new IWWAPI() {
      private String schema;

      @Override
      public boolean registerApp(String schema) {
        this.schema = schema;
        return true;
      }

      @Override
      public boolean isWWAppInstalled() {
        try {
          context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
          return true;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      }

      @Override
      public boolean sendMessage(BaseMessage message, final IWWAPIEventHandler handler) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(WEWORK_PACKAGE);
        if (schema == null || launch == null) {
          return false;
        }
        context.registerReceiver(new BroadcastReceiver() {
          @Override
          public void onReceive(Context c, Intent intent) {
            c.unregisterReceiver(this);
            WWAuthMessage.Resp resp = new WWAuthMessage.Resp();
            resp.errCode = intent.getIntExtra("errCode", -1);
            resp.code = intent.getStringExtra("code");
            resp.state = intent.getStringExtra("state");
            handler.handleResp(resp);
          }
        }, new IntentFilter(schema), Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_EXPORTED : 0);
        message.toIntent(launch);
        launch.putExtra("schema", schema).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
        return true;
      }
    };
  }
}
