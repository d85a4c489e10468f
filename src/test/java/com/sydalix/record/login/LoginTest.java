/*
 * Checks the login screen, the splash screen and the agreement page against a RecordBackend that
 * answers only the replies each test sets, with a new server for every test. Tests set the login
 * reply first, drive a screen, then read what reached the server through backend.requests and what
 * the app kept under the MMKV key "xfuser". SALES is the good-login reply. MANAGER is the same
 * reply with isManager switched to true, and the splash test shows that it leads to the manager
 * home instead of the sales one.
 */
package com.sydalix.record.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.ble.control.AppUtils2;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.login.activity.AgreementActivity;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.login.activity.SplashActivity;
import com.sydalix.record.manage.activity.HomeManageActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.tencent.mmkv.MMKV;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String LOGIN = "/xf-quality-auth/login/passwordLogin";
    static final String SALES = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"xf_auth_token\":\"tok-7\",\"isManager\":false,"
            + "\"userInfo\":{\"id\":\"7\",\"loginName\":\"sales01\",\"name\":\"Li\"},\"orgInfo\":{\"name\":\"Shop 1\"}}}";
    static final String MANAGER = SALES.replace("\"isManager\":false", "\"isManager\":true");
    RecordBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so requests and replies never carry over between tests; start
        // also swaps in the trampoline schedulers.
        backend = new RecordBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private LoginActivity typeAndLogin(String account, String password, boolean agree) {
        // Builds the screen, types both fields and sets the agreement box with setChecked, so the
        // box ends in the given state whatever state it started in, then clicks login.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(agree);
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    @Test
    public void goodAccountSendsTheMd5PasswordKeepsTheSessionAndOpensTheSalesHome() throws Exception {
        backend.reply(LOGIN, SALES);
        LoginActivity activity = typeAndLogin("sales01", "pw123", true);

        RecordedRequest request = backend.requests(LOGIN).get(0);
        assertEquals("POST", request.getMethod());
        // The body is form-encoded, and the password in it is the value AppUtils2.encodePassword
        // gives for what was typed, not the typed text.
        assertEquals("loginName=sales01&password=" + AppUtils2.encodePassword("pw123"), request.getBody().readUtf8());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());
        // The session is kept as text under "xfuser"; finding the reply's token in it shows that
        // the reply itself was stored.
        assertTrue(MMKV.defaultMMKV().decodeString("xfuser").contains("tok-7"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // A reply with a non-zero code. The toast shows its msg, so the message comes from the
        // server, not from the app.
        backend.reply(LOGIN, "{\"code\":1,\"msg\":\"账号或密码错误\"}");
        LoginActivity activity = typeAndLogin("sales01", "bad", true);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(MMKV.defaultMMKV().decodeString("xfuser"));
    }

    @Test
    public void agreementUntickedSendsNothing() {
        typeAndLogin("sales01", "pw123", false);

        // No request at all: the unticked box stops the login before any network call.
        assertTrue(backend.requests.isEmpty());
        // This toast carries its own view, so its text is read from tv_toast instead of through
        // getTextOfLatestToast.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals("请勾选同意后再继续", toast.getText().toString());
    }

    @Test
    public void splashLogsInAgainFromTheStoredSessionByRole() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the splash screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        backend.reply(LOGIN, MANAGER);
        // A stored session with the key spelled "passowrd", as the app reads it. The body check
        // below shows its value goes to the server as it stands, with no second encoding.
        MMKV.defaultMMKV().encode("xfuser", "{\"userInfo\":{\"loginName\":\"boss\",\"passowrd\":\"md5-of-pw\"}}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("loginName=boss&password=md5-of-pw", backend.requests(LOGIN).get(0).getBody().readUtf8());
        // The reply says isManager is true, so the manager home opens, and the splash screen
        // finishes itself.
        assertEquals(HomeManageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutASessionOpensTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void agreementShowsInstructionsOrPrivacyByType() {
        // Types 1 and 2 are checked, each with its own activity built from an intent that carries
        // that type.
        for (int type = 1; type <= 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", type);
            AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            String title = ((TextView) activity.findViewById(R.id.tv_agreement_tittle)).getText().toString();
            String url = shadowOf((android.webkit.WebView) activity.findViewById(R.id.wb_agreement)).getLastLoadedUrl();
            assertEquals(type == 1 ? "使用说明" : "隐私协议", title);
            // The URL is passed as the failure message, so a mismatch shows what was loaded.
            assertTrue(url, url.endsWith(type == 1 ? "instructions.html" : "private_agreement.html"));
        }
    }
}
