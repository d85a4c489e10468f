package com.ly.scrmmanagerapp.model.mpgcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.lorrirex.common.okhttp.HttpConst;
import com.model.ReactModules;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class GcmManagerTest {
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = Backend.start().configure();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Signed in, the pull service runs and shows the user's messages, a tap goes to JS; stop ends it. */
  @Test
  public void startPullsTheUsersMessagesAndStopEndsTheService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    backend.gcm.send(Map.of("userId", "u1001", "title", "New lead", "content", "Test drive tomorrow"));
    ReactApplicationContext context = new ReactApplicationContext(app);
    GcmManager module = (GcmManager) ReactModules.module(context, "GcmManager");
    module.saveLoginInfo("{\"userId\":\"u1001\"}");
    module.start("{\"protocol\":\"http\",\"ip\":\"10.20.30.40\",\"port\":\"8080\",\"userId\":\"u1001\","
        + "\"userName\":\"li.si\",\"password\":\"pw\",\"token\":\"session-1\",\"deviceToken\":\"dev-1\"}");

    assertEquals("10.20.30.40", HttpConst.getIp());
    Intent start = shadowOf(app).getNextStartedService();
    assertEquals(GCMService.class.getName(), start.getComponent().getClassName());
    assertEquals("start", start.getAction());
    assertEquals("u1001", start.getStringExtra("user_id"));
    assertEquals("dev-1", start.getStringExtra("device_token"));
    ServiceController<GCMService> service = Robolectric.buildService(GCMService.class, start).create().startCommand(0, 1);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && shadowOf(notifications).size() == 0; ) {
      Thread.sleep(100);
    }
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("New lead", shown.extras.getString(Notification.EXTRA_TITLE));
    shown.contentIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    ReactContext.EmittedEvent tapped = context.getEmittedEvents().get(0);
    assertEquals("Notification", tapped.name);
    assertEquals("Test drive tomorrow", new JSONObject((String) tapped.data).getString("content"));

    module.stop();
    assertEquals(GCMService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    service.destroy();
  }
}
