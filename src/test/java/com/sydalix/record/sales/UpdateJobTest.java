/*
 * Robolectric tests of the version screen's update check, with the shared backend publishing
 * version 1.1 and each test logged in with inline jobs. The check helper builds the screen, taps
 * check and idles the main looper. For a newer version, the "update" dialog's OK starts
 * DownloadService, which the test builds and runs by hand, and then polls until the install alert
 * appears. Confirming that alert must start an install intent, and the saved apk must match the
 * backend's bytes. Another test checks that the dialog survives recreation. When the installed
 * version already equals 1.1, neither dialog nor service appears.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sydalix.record.RecordJobs;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.UpDataActivity;
import com.sydalix.record.update.download.DownloadService;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import server.RecordApi;

/** The version check of the drawer's "version" screen, and the update it offers (the backend publishes 1.1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    static Backend backend;
    /**
     * The application is captured in setUp, so each test configures the package manager and reads
     * started intents through it.
     */
    Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start().configure();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("fenlaza.server");
    }

    @Before
    public void setUp() {
        RecordJobs.inLine();
        RecordJobs.login("sales01");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RecordJobs.reset();
    }

    private UpDataActivity check() {
        UpDataActivity activity = Robolectric.buildActivity(UpDataActivity.class).setup().get();
        activity.findViewById(R.id.bt_up_data_check).performClick();
        // Idles so the check's result is handled on the main looper before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // the device lets the app install packages; its launcher icon (the notification's large icon)
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.mipmap.icon_logo));
        UpDataActivity activity = check();
        assertEquals("有新版本", activity.resultText.getText().toString());

        // The update offer is a DialogFragment found by the tag "update".
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update");
        dialog.getView().findViewById(R.id.bt_update_ok).performClick();
        // The service is only recorded as started, so it is built from that intent and its start
        // command is run by hand.
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Polls at most 100 times at 100 ms (about 10 s), idling each pass so a dialog posted by
        // the download can appear.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The positive button is what launches the install.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved as "fenlaza-1.1.apk" in the app's external files directory.
        File apk = new File(app.getExternalFilesDir(null), "fenlaza-1.1.apk");
        // The saved file must match byte for byte the package the backend serves for 1.1.
        assertArrayEquals(RecordApi.apk("1.1"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void updateDialogShownAgainAfterRotation() {
        ActivityController<UpDataActivity> controller = Robolectric.buildActivity(UpDataActivity.class).setup();
        controller.get().findViewById(R.id.bt_up_data_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity simulates a configuration change such as rotation; the fragment
        // manager must bring the dialog back.
        controller.recreate();

        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("发现新版本 1.1", ((TextView) dialog.getView().findViewById(R.id.tv_update_tip)).getText().toString());
    }

    @Test
    public void sameVersionOffersNoUpdate() throws Exception {
        // The installed versionName is set to the published 1.1, so there is nothing newer to
        // offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        UpDataActivity activity = check();

        assertEquals("已是最新版本", activity.resultText.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("update"));
        // With no update offered, no download service may have been started.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
