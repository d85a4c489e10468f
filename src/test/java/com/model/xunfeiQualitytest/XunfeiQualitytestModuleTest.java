/*
 * Checks gotoQualityTest against a RecordBackend. The module must call the free-login path with
 * the domain, secret key and token as query parameters, then open the home screen chosen by the
 * session's isManager flag, and resolve its promise. Each test gets its own backend, and the
 * canned session reply is formatted with true or false.
 */
package com.model.xunfeiQualitytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.fenlaza.MainActivity;
import com.model.ReactModules;
import com.sydalix.record.RecordBackend;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.sales.activity.HomeNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XunfeiQualitytestModuleTest {
    static final String FREE_LOGIN = "/xf-quality-auth/login/rcFreeLogin";
    /**
     * String.format replaces %s with true or false, which sets isManager in the reply.
     */
    static final String SESSION = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"xf_auth_token\":\"tok-1\",\"isManager\":%s,"
            + "\"userInfo\":{\"id\":\"1\",\"loginName\":\"u1\",\"orgCode\":\"ORG1\"},\"orgInfo\":{\"name\":\"Shop\"}}}";
    RecordBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new RecordBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void gotoQualityTestLogsInWithTheHostsTokenAndOpensTheHomeOfTheRole() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        context.setCurrentActivity(host);
        XunfeiQualitytestModule module = (XunfeiQualitytestModule) ReactModules.module(context, "XunfeiQualitytestAndroidNative");
        // Runs as non-manager, then as manager, against one backend, so their requests sit at
        // indexes 0 and 1 in that order.
        for (boolean manager : new boolean[]{false, true}) {
            backend.reply(FREE_LOGIN, String.format(SESSION, manager));
            module.gotoQualityTest("rc-token", "secret", "host.example", 1, new ReactModules.RecordingPromise());

            assertEquals(FREE_LOGIN + "?domain=host.example&secretKey=secret&token=rc-token",
                    backend.requests(FREE_LOGIN).get(manager ? 1 : 0).getPath());
            Intent next;
            // Intents without a component are skipped until the explicit start of the home screen.
            while ((next = shadowOf(host).getNextStartedActivity()).getComponent() == null) {
                // the location permission requests
            }
            // isManager true must lead to HomeManageActivity, false to HomeNewActivity.
            assertEquals((manager ? HomeManageActivity.class : HomeNewActivity.class).getName(), next.getComponent().getClassName());
        }
    }

    /** The JS caller hears back once the recording app is started. */
    @Test
    public void gotoQualityTestResolvesThePromise() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.setCurrentActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
        backend.reply(FREE_LOGIN, String.format(SESSION, false));
        ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
        ((XunfeiQualitytestModule) ReactModules.module(context, "XunfeiQualitytestAndroidNative"))
                .gotoQualityTest("rc-token", "secret", "host.example", 1, promise);
        assertTrue(promise.await());
    }
}
