/*
 * Drives the login screen against the shared Backend server, started once for the class, and
 * checks where each attempt leads: the seeded sales account opens a home whose drawer header shows
 * its login name, and a wrong password starts nothing and shows a toast. Rx schedulers are swapped
 * for trampolines around each test, so the server's reply is handled before a click returns. The
 * login helper returns whatever activity the screen started, or null.
 */
package com.sydalix.record.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import recorder.sdk.core.db.DatabaseProvider;
import server.Backend;

/** The login job end to end, against the backend stand-in and its seeded accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginBackendTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class, so both tests share one server and whatever it holds.
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Cleared so the server address the app reads does not outlive this class's server.
        System.clearProperty("fenlaza.server");
    }

    @Before
    public void setUp() {
        // Trampolines run Rx work on the calling thread; without them the login reply could arrive
        // after performClick returns, and the assertions would look too early.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DatabaseProvider.database = null;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private Intent login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.cb_agreement).performClick();
        activity.findViewById(R.id.bt_login).performClick();
        // Null when the screen started nothing, which is how a refused login shows up here.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theSeededSalesAccountLogsInAndItsHomeOpens() {
        Intent next = login("sales01", "pw123");

        // The intent the login started is fed to the home, so the home is built the way the app
        // opens it.
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, next).setup().get();
        assertEquals("sales01", ((TextView) home.navigationView.getHeaderView(0).findViewById(R.id.tv_user_code)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        assertNull(login("sales01", "pw124"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
