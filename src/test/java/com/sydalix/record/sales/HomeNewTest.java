/*
 * Robolectric tests of the sales home screen against a stubbed RecordBackend, which replies to the
 * system config, the user situation and the recording list paths. setUp stores a non-manager sales
 * session in MMKV under "xfuser" and then builds a fresh HomeNewActivity for each test. The tests
 * cover the server-fed recording list, the person tab's web report, the appeal count in the drawer
 * header, the microphone permission that opens the recording dialog, the refusal of a recording
 * shorter than the configured minimum, and logout.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static recordingpen.PenHost.await;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import android.webkit.WebView;
import android.widget.TextView;

import app.home.page.PersonFragment;
import app.home.page.SaleFragment;
import app.ui.dialog.RecordDialog;

import com.sydalix.record.record.function.R;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sydalix.record.RecordBackend;
import com.sydalix.record.RecordJobs;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeNewTest {
    /**
     * One constant serves both for stubbing the list reply and for finding its requests
     * afterwards.
     */
    static final String LIST = "/quality/sound/list";
    RecordBackend backend;
    HomeNewActivity home;

    @Before
    public void setUp() throws Exception {
        // The shortSoundTime of 30 is the limit quoted by the short-recording refusal toast below.
        backend = new RecordBackend().start()
                .reply("/quality/config/getSystemConfigNew", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"shortSoundTime\":30}}")
                .reply("/quality/user/getUserSituation", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"appealNum\":2}}")
                .reply(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"pages\":1,\"records\":["
                        + "{\"soundCode\":\"P1_2024_05_01_10_00_00.wav\",\"fileUploadStatus\":1,\"startTime\":\"2024-05-01 10:00:00\",\"endTime\":\"2024-05-01 10:05:00\"},"
                        + "{\"soundCode\":\"P1_2024_05_02_10_00_00.wav\",\"fileUploadStatus\":1,\"startTime\":\"2024-05-02 10:00:00\",\"endTime\":\"2024-05-02 10:01:00\"}]}}");
        // The loginName and orgCode stored here reappear in the list request and in the report
        // URL.
        MMKV.defaultMMKV().encode("xfuser", "{\"xf_auth_token\":\"tok-7\",\"isManager\":false,"
                + "\"userInfo\":{\"id\":\"7\",\"loginName\":\"sales01\",\"orgCode\":\"ORG1\"}}");
        // The activity is built only after the stubs and the session exist, so whatever it
        // requests or reads during setup finds them.
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void recordListShowsTheUsersRecordingsFromTheServer() {
        // Runs the main-looper tasks due within the next 3 s before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        SaleFragment sale = (SaleFragment) home.currentFragment;
        assertEquals(2, sale.records.size());
        // The list request must carry the session's loginName.
        assertTrue(backend.requests(LIST).get(0).getPath().contains("loginNo=sales01"));
    }

    @Test
    public void personTabShowsTheUsersOwnReportAndTheDrawerCountsAppeals() {
        // Switches to the person tab, then idles so the fragment change and its page load run.
        home.findViewById(R.id.ll_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WebView report = home.currentFragment.getView().findViewById(R.id.wb);
        assertTrue(home.currentFragment instanceof PersonFragment);
        // The expected address is the server property followed by the self-analysis page, with
        // loginNo and orgCode taken from the session.
        assertEquals(System.getProperty("fenlaza.server")
                        + "/xf-quality-analysis-app/#/pages/analysis-sale/analysis-sale-self?loginNo=sales01&orgCode=ORG1",
                shadowOf(report).getLastLoadedUrl());
        TextView appeals = home.navigationView.getHeaderView(0).findViewById(R.id.tv_complaint_count);
        // The stubbed appealNum of 2 shows as "2条".
        assertEquals("2条", appeals.getText().toString());
        // The situation reply is also kept in MMKV under "xfuser_my".
        assertTrue(MMKV.defaultMMKV().decodeString("xfuser_my").contains("appealNum"));
    }

    /** The record button asks for the microphone; allowed, the recording dialog opens. */
    @Test
    public void allowingTheMicrophoneOpensTheRecordingDialog() {
        // The field is static, so it is cleared to keep a click time left by another test from
        // interfering with this one.
        HomeNewActivity.lastClickTime = 0;
        home.findViewById(R.id.iv_record_bt).performClick();
        Intent ask;
        // Skips other activities started for a result until it reaches the permission request that
        // asks for exactly RECORD_AUDIO.
        do {
            ask = shadowOf(home).getNextStartedActivityForResult().intent;
        } while (!Arrays.equals(new String[]{Manifest.permission.RECORD_AUDIO}, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        // The grant alone is not enough; the result fed back next is what the activity sees as the
        // permission reply.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));

        assertTrue(ShadowDialog.getLatestDialog() instanceof RecordDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Paused at 2 s, a recording is 2 s long: under the config's 30 s it is refused, not saved. */
    @Test
    public void aPausedRecordingUnderTheShortestLengthIsRefused() {
        RecordJobs.reset(); // from here the timer runs on its own thread
        RecordDialog dialog = new RecordDialog(home);
        dialog.mode = 1;
        dialog.show();
        // The first click starts recording; once the duration reaches 2, the second click pauses
        // it.
        dialog.findViewById(R.id.iv_record).performClick();
        await(() -> dialog.duration >= 2);
        dialog.findViewById(R.id.iv_record).performClick();
        dialog.findViewById(R.id.iv_save).performClick();

        // Paused at 2 s, which is under the 30 s limit, so saving is refused and the dialog stays
        // open.
        assertEquals(2L, (long) dialog.duration);
        assertEquals("录音时长小于30秒，将不会保存", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void logoutForgetsTheSessionAndClosesTheApp() {
        home.navigationView.getHeaderView(0).findViewById(R.id.ll_logout).performClick();
        // Confirming exit in the logout dialog should remove the session key entirely and finish
        // the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();

        assertNull(MMKV.defaultMMKV().decodeString("xfuser"));
        assertTrue(home.isFinishing());
    }
}
