/*
 * Checks that startWXWorkAuth starts the work chat app's package with the app id and agent id as
 * extras, and resolves its promise with exactly the code that app sends back.
 */
package com.model.wxworkauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
    // The target app is installed before the call so the request has an app to go to.
    com.fenlaza.StartHosts.installWework();

    WXWorkAuthManager module = (WXWorkAuthManager) ReactModules.module(new ReactApplicationContext(app), "WXWorkManager");
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.startWXWorkAuth("wwauth0a1b2c", "ww0a1b2c3d", "1000002", promise);

    Intent request = shadowOf(app).getNextStartedActivity();
    assertEquals("com.tencent.wework", request.getComponent().getPackageName());
    assertEquals("ww0a1b2c3d", request.getStringExtra("appId"));
    assertEquals("1000002", request.getStringExtra("agentId"));
    // WeCom answers the app's schema with the sign-in code
    String code = com.fenlaza.StartHosts.answerWework(request, true);
    // The answer is handled on the main looper, so the looper is idled before the promise is
    // awaited.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(promise.message, promise.await());
    assertEquals(code, promise.value);
  }
}
