package com.model.wxworkauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.model.ReactModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXWorkAuthManagerTest {
  @Test
  public void startWXWorkAuthResolvesWithWeComsCode() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // WeCom is installed
    PackageInfo wework = new PackageInfo();
    wework.packageName = "com.tencent.wework";
    shadowOf(app.getPackageManager()).installPackage(wework);
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = "com.tencent.wework";
    launcher.activityInfo.name = "com.tencent.wework.launch.LaunchSplashActivity";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.wework"), launcher);

    WXWorkAuthManager module = (WXWorkAuthManager) ReactModules.module(new ReactApplicationContext(app), "WXWorkManager");
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.startWXWorkAuth("wwauth0a1b2c", "ww0a1b2c3d", "1000002", promise);

    Intent request = shadowOf(app).getNextStartedActivity();
    assertEquals("com.tencent.wework", request.getComponent().getPackageName());
    assertEquals("ww0a1b2c3d", request.getStringExtra("appId"));
    assertEquals("1000002", request.getStringExtra("agentId"));
    // WeCom answers the app's schema with the sign-in code
    app.sendBroadcast(new Intent("wwauth0a1b2c").putExtra("errCode", 0).putExtra("code", "AUTH-CODE-1"));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(promise.message, promise.await());
    assertEquals("AUTH-CODE-1", promise.value);
  }
}
