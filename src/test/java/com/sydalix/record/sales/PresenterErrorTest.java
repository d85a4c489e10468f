/*
 * Robolectric tests that use the password-change submit as a probe for how reply failures are
 * handled. With no stub for the path, the backend's 404 is shown as a network error and the
 * loading dialog ends. A shut-down server gives the connection-failed toast, and a non-numeric
 * code gives the parse-error toast. Code 1001 raises a dialog whose exit button removes the
 * session and finishes the screen.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.ModifyPwdActivity;
import com.tencent.mmkv.MMKV;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** How every presenter's reply handling (BaseObserver) treats failures, seen on one screen. */
@RunWith(RobolectricTestRunner.class)
public class PresenterErrorTest {
    static final String PWD = "/xf-quality-auth/login/updateUserPwd";
    RecordBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new RecordBackend().start();
        MMKV.defaultMMKV().encode("xfuser", "{\"userInfo\":{\"id\":\"7\",\"loginName\":\"sales01\"}}");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * The inputs pass the screen's own checks, so the request is actually sent.
     */
    private ModifyPwdActivity submit() {
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd1)).setText("old-pass1");
        ((EditText) activity.findViewById(R.id.et_pwd2)).setText("NewPass12!");
        ((EditText) activity.findViewById(R.id.et_pwd3)).setText("NewPass12!");
        activity.findViewById(R.id.bt_modify).performClick();
        return activity;
    }

    @Test
    public void httpErrorShowsItsCodeAndEndsTheLoading() {
        // No reply is stubbed for the path here, so the backend answers 404.
        ModifyPwdActivity activity = submit();

        assertEquals("网络错误:404", ShadowToast.getTextOfLatestToast());
        // The loading dialog counts as ended whether it was never created or is no longer showing.
        assertTrue(activity.loadingDialog == null || !activity.loadingDialog.isShowing());
    }

    @Test
    public void unreachableServerSaysTheConnectionFailed() throws Exception {
        // The server is shut down before the submit, so the connection itself fails.
        backend.server.shutdown();
        submit();

        assertEquals("网络连接失败,请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableReplySaysItCouldNotBeParsed() {
        // A string where a numeric code is expected makes the reply unreadable.
        backend.reply(PWD, "{\"code\":\"not a number\"}");
        submit();

        assertEquals("解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedSessionAsksToLogInAgainAndConfirmingForgetsIt() {
        // Code 1001 leads to the log-in-again dialog.
        backend.reply(PWD, "{\"code\":1001,\"msg\":\"token expired\"}");
        ModifyPwdActivity activity = submit();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        // Confirming removes "xfuser" entirely, so decodeString returns null.
        assertNull(MMKV.defaultMMKV().decodeString("xfuser"));
        assertTrue(activity.isFinishing());
    }
}
