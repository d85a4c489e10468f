/*
 * Exercises the two ways a push message comes in. The Getui service is given one raw payload that
 * is not JSON and one that is; it must post a notification only for the JSON one and keep the raw
 * JSON for the click. The HMS deeplink activity is started with a push URI and must turn its query
 * parameters into extras on the intent that opens the main activity.
 */
package com.eltario.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eltario.push.hms.IntentUriDeeplinkActivity;
import com.getui.GetuiIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Robolectric supplies the notification manager and records broadcasts and started activities,
 * which is where each test reads its results.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** A Getui message is shown as a notification whose click hands the message on; one that is not JSON is dropped. */
    @Test
    public void aGetuiMessageIsShownAsANotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String data = "{\"title\":\"新车到店\",\"body\":\"客户张三的车已到店\"}";
        // The payload that is not JSON goes first, so seeing a single notification afterwards
        // shows it was dropped and not replaced by the second one.
        for (String payload : new String[]{"car arrived", data}) {
            // The payload is passed as UTF-8 bytes under "payload". startCommand hands the intent
            // to the service's command handling.
            Robolectric.buildService(GetuiIntentService.class, new Intent(app, GetuiIntentService.class)
                    .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8))).create().startCommand(0, 1);
        }
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新车到店", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("客户张三的车已到店", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the notification's content intent fires its broadcast, which the shadow
        // application then records.
        shown.get(0).contentIntent.send();
        Intent click = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("GETUI_CLICK_NOTIFICATION", click.getAction());
        // The click carries the payload as the original JSON string, not just its title and body.
        assertEquals(data, click.getStringExtra("EXTRA_DATA"));
    }

    /** An HMS deeplink opens the app with the message's title and content. */
    @Test
    public void anHmsDeeplinkOpensTheAppWithItsMessage() {
        // The title and content are taken from the URI's query parameters msgTitle and msgContent.
        Robolectric.buildActivity(IntentUriDeeplinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("fenlaza://push?msgTitle=保养提醒&msgContent=该保养了"))).setup();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity it starts is named by class, so renaming MainActivity would break this
        // routing.
        assertEquals("com.fenlaza.MainActivity", open.getComponent().getClassName());
        assertEquals("保养提醒", open.getStringExtra("msgTitle"));
        assertEquals("该保养了", open.getStringExtra("msgContent"));
    }
}
