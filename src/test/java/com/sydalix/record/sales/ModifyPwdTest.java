/*
 * Robolectric tests of the password-change screen against a stubbed RecordBackend. An accepted
 * change sends the login name and both passwords, encoded, as query parameters, leaves the session
 * empty and starts the login screen. A refused change shows the server's message and keeps the
 * session. A weak or mismatched new password is stopped before any request is sent. The change
 * helper fills the three fields and taps modify on a freshly built activity.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.ble.control.AppUtils2;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.login.activity.LoginActivity;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.ModifyPwdActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdTest {
    static final String PWD = "/xf-quality-auth/login/updateUserPwd";
    RecordBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new RecordBackend().start();
        // The session holds only the user's id and the login name the request needs.
        MMKV.defaultMMKV().encode("xfuser", "{\"userInfo\":{\"id\":\"7\",\"loginName\":\"sales01\"}}");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * The fields are filled in this order: old password, new password, then new password again.
     */
    private ModifyPwdActivity change(String oldPwd, String newPwd, String again) {
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd1)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.et_pwd2)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.et_pwd3)).setText(again);
        activity.findViewById(R.id.bt_modify).performClick();
        return activity;
    }

    @Test
    public void acceptedChangeSendsBothPasswordsEncodedAndAsksForANewLogin() {
        backend.reply(PWD, "{\"code\":0,\"msg\":\"ok\",\"data\":{}}");
        ModifyPwdActivity activity = change("old-pass1", "NewPass12!", "NewPass12!");

        // The expected path applies the same AppUtils2.encodePassword encoding, in the order
        // loginName, newPwd, oldPwd.
        assertEquals(PWD + "?loginName=sales01&newPwd=" + AppUtils2.encodePassword("NewPass12!")
                + "&oldPwd=" + AppUtils2.encodePassword("old-pass1"), backend.requests(PWD).get(0).getPath());
        // After an accepted change, "xfuser" holds an empty string rather than being removed.
        assertEquals("", MMKV.defaultMMKV().decodeString("xfuser"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedChangeShowsTheServersMessageAndKeepsTheSession() {
        backend.reply(PWD, "{\"code\":1,\"msg\":\"旧密码错误\"}");
        ModifyPwdActivity activity = change("wrong-old", "NewPass12!", "NewPass12!");

        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());
        // The refused reply must leave the stored session and its login name untouched.
        assertTrue(MMKV.defaultMMKV().decodeString("xfuser").contains("sales01"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void weakOrMismatchedPasswordsAreNotSent() {
        // Two separate attempts, the first with a seven-character new password and the second with
        // differing repeats; neither may reach the backend.
        change("old-pass1", "short1!", "short1!");
        change("old-pass1", "NewPass12!", "NewPass13!");

        assertTrue(backend.requests.isEmpty());
        // The latest toast comes from the second, mismatched attempt.
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
    }
}
