/*
 * Exercises the GcmManager React Native module under Robolectric. start must store the server ip
 * in HttpConst and launch GCMService with the user id and device token as extras. The running
 * service must turn a message sent through the test's backend into a notification, and a tap on
 * that notification must reach JS as a "Notification" event. stop must stop the service. wakeupApp
 * is checked against a list of open screens, and the last test checks that a started service ends
 * only once stop is called. One Backend serves all three tests: it is started before the first and
 * stopped after the last.
 */
package com.ly.scrmmanagerapp.model.mpgcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.fenlaza.MainActivity;
import com.fenlaza.StartHosts;
import com.lorrirex.common.okhttp.HttpConst;
import com.ly.scrmmanagerapp.ManagerLoadJsActivity;
import com.model.ReactModules;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class GcmManagerTest {
  /**
   * Shared by every test; the first test expects the message sent through its gcm side to come
   * back as a notification.
   */
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    // Started once for the whole class; stopBackend, run after the last test, is its only
    // shutdown.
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
    // Sent before start so there is already a message for u1001 when the service pulls; the title
    // and content are what the notification and the tapped event are checked against.
    backend.gcm.send(Map.of("userId", "u1001", "title", "New lead", "content", "Test drive tomorrow"));
    ReactApplicationContext context = new ReactApplicationContext(app);
    GcmManager module = (GcmManager) ReactModules.module(context, "GcmManager");
    module.saveLoginInfo("{\"userId\":\"u1001\"}");
    module.start("{\"protocol\":\"http\",\"ip\":\"10.20.30.40\",\"port\":\"8080\",\"userId\":\"u1001\","
        + "\"userName\":\"li.si\",\"password\":\"pw\",\"token\":\"session-1\",\"deviceToken\":\"dev-1\"}");

    // start takes the ip from its JSON settings into HttpConst; protocol and port are not asserted
    // here.
    assertEquals("10.20.30.40", HttpConst.getIp());
    // Robolectric records a started service instead of running it, so the next lines build and
    // start GCMService themselves from this same intent.
    Intent start = shadowOf(app).getNextStartedService();
    assertEquals(GCMService.class.getName(), start.getComponent().getClassName());
    assertEquals("start", start.getAction());
    assertEquals("u1001", start.getStringExtra("user_id"));
    assertEquals("dev-1", start.getStringExtra("device_token"));
    // startCommand(0, 1) passes no flags and start id 1, like the first onStartCommand Android
    // would make.
    ServiceController<GCMService> service = Robolectric.buildService(GCMService.class, start).create().startCommand(0, 1);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Polls every 100 ms for up to 30 s because the pull happens off the test thread; if nothing
    // arrives, get(0) below fails with an index error rather than a timeout message.
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && shadowOf(notifications).size() == 0; ) {
      Thread.sleep(100);
    }
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("New lead", shown.extras.getString(Notification.EXTRA_TITLE));
    // The tap queues its work on the main looper; idling the looper runs that work so the event
    // exists before it is read.
    shown.contentIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    ReactContext.EmittedEvent tapped = context.getEmittedEvents().get(0);
    assertEquals("Notification", tapped.name);
    assertEquals("Test drive tomorrow", new JSONObject((String) tapped.data).getString("content"));

    // stop must stop the service through the context, which Robolectric records as a
    // stopped-service intent; destroy then runs the service's teardown, which Robolectric does not
    // do by itself.
    module.stop();
    assertEquals(GCMService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    service.destroy();
  }

  /** The manager page in front (the start's running task): wakeupApp opens nothing; behind another screen, that page comes forward. */
  @Test
  public void wakeupAppBringsTheOpenManagerPageForwardUnlessItIsInFront() {
    Application app = RuntimeEnvironment.getApplication();
    GcmManager module = (GcmManager) ReactModules.module(new ReactApplicationContext(app), "GcmManager");
    List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    ActivityController<ManagerLoadJsActivity> manager = Robolectric.buildActivity(ManagerLoadJsActivity.class,
        new Intent(app, ManagerLoadJsActivity.class).putExtra("appName", "scrmManager")).setup();
    screens.add(manager);
    // The manager page is the only screen in the list handed to StartHosts.onTop, so wakeupApp is
    // expected to start no activity.
    StartHosts.onTop(screens);
    module.wakeupApp();
    assertNull(shadowOf(app).getNextStartedActivity());

    // MainActivity now comes after the manager page, and wakeupApp must start an intent that
    // StartHosts.toFront matches to the same manager controller.
    screens.add(Robolectric.buildActivity(MainActivity.class).setup());
    StartHosts.onTop(screens);
    module.wakeupApp();
    assertSame(manager, StartHosts.toFront(screens, shadowOf(app).getNextStartedActivity()));
    // After toFront the manager page has moved to the end of the list, behind MainActivity in list
    // order.
    assertEquals(List.of(MainActivity.class, ManagerLoadJsActivity.class), screens.stream().map(s -> s.get().getClass()).toList());
  }

  /** A caller's stop ends the pull service: the start destroys it, as Android does, and its pulls end. */
  @Test
  public void stopEndsThePullService() {
    Application app = RuntimeEnvironment.getApplication();
    GcmManager module = (GcmManager) ReactModules.module(new ReactApplicationContext(app), "GcmManager");
    module.start("{\"protocol\":\"http\",\"ip\":\"10.20.30.40\",\"port\":\"8080\",\"userId\":\"u1002\",\"token\":\"session-2\"}");
    List<ServiceController<? extends Service>> services = new ArrayList<>();
    // Built from the intent that start queued, so the service carries user u1002's settings.
    services.add(Robolectric.buildService(GCMService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1));
    // Before stop, nothing is ended: StartHosts.stop returns an empty list.
    assertEquals(List.of(), StartHosts.stop(services));

    module.stop();
    ServiceController<? extends Service> pulling = services.get(0);
    // After module.stop, the same controller comes back as ended and is removed from the list.
    assertEquals(List.of(pulling), StartHosts.stop(services));
    assertEquals(List.of(), services);
  }
}
