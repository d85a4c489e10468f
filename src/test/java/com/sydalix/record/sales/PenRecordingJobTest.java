/*
 * End-to-end Robolectric test of a recording on a simulated B1 pen. It lowers the backend's
 * shortest recording length to 2 s, logs in a salesperson and opens the home screen. It then
 * advertises the pen over shadowed Bluetooth, connects it through BleDeviceManager and records
 * from the home screen's record button past that length before saving. Because RecordJobs is reset
 * to run requests and pen replies on their own threads, every wait polls with await rather than
 * idling the looper. The test ends once the pen holds one file and the local database row for that
 * file, renamed to wav, reaches status 100.
 */
package com.sydalix.record.sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static recordingpen.PenHost.await;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import app.ble.control.BleDeviceManager;
import app.ui.dialog.RecordDialog;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sydalix.record.RecordJobs;
import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.record.function.R;
import com.sydalix.record.sales.activity.HomeNewActivity;
import com.tencent.mmkv.MMKV;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import recorder.sdk.core.db.BleDevice;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.VoiceRecord;
import recordingpen.PenHost;
import recordingpen.RecordingPen;
import server.Backend;

/** A recording on the B1 pen from the sales home: its length comes from the pen's live audio. */
@RunWith(RobolectricTestRunner.class)
public class PenRecordingJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Backend backend;

    @After
    public void tearDown() {
        // Closes the Bluetooth session the test opened before the backend is stopped.
        BleHelper.getInstance().disconnect();
        backend.stop();
        System.clearProperty("fenlaza.server");
    }

    @Test
    public void aRecordingPastTheShortestLengthIsSavedFetchedAndUploaded() throws Exception {
        backend = Backend.start().configure();
        // the config's shortest length: 2 s, so that a recording in real time passes it soon
        HttpURLConnection config = (HttpURLConnection) new URL(backend.url() + "/quality/config?shortSoundTime=2").openConnection();
        config.setRequestMethod("POST");
        // A 200 confirms the new shortest length was accepted before the app reads its config.
        assertEquals(200, config.getResponseCode());
        RecordJobs.inLine();
        // The intent returned by login starts the home screen below.
        Intent login = RecordJobs.login("sales01");
        RecordJobs.reset(); // from here requests and the pen's replies run on their own threads
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, login).setup().get();
        // External storage is marked as mounted before the SDK's paths are set up from it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordSdkConfig.getInstance().initPath(home); // as the app's splash screen does
        PenHost.bluetoothOn();
        // The pen advertises under the B1 filter name at a fixed address and plays a tone file
        // written to the temporary folder.
        RecordingPen pen = new RecordingPen(BleConstants.BLUETOOTH_FILTER_B1, "AA:BB:CC:DD:EE:02", PenHost.toneWav(tmp.getRoot(), 3 * 16000), 80);
        AtomicReference<Map<String, BleDevice>> found = new AtomicReference<>();
        // Scanning begins before the pen advertises, and the scan's device map is captured in
        // found.
        BleDeviceManager.getInstance().startScanDelayed(new HashMap<>(), found::set);
        // Simulated time passes before the pen appears, so it is advertised into a scan that is
        // already running.
        PenHost.pass(Duration.ofSeconds(2));
        PenHost.advertise(pen);
        await(() -> MMKV.defaultMMKV().decodeString("xfuser_my") != null);   // the home screen's user, whom the pen is bound to
        // The pen is looked up by its address in the devices the scan reported.
        BleDeviceManager.getInstance().connectDevice(found.get().get(pen.address), 0);
        await(() -> home.connectedDevice != null);

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The static click time is cleared, so this tap cannot be taken for a repeat.
        HomeNewActivity.lastClickTime = 0;
        home.findViewById(R.id.iv_record_bt).performClick();
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.mode);
        dialog.findViewById(R.id.iv_record).performClick();
        // Waiting for 2 s meets the 2 s limit set above, so the save that follows should be kept.
        await(() -> dialog.duration >= 2);
        dialog.findViewById(R.id.iv_save).performClick();

        await(() -> pen.fileNames().size() == 1);
        // The local name is "B1_" plus the pen's file name with "sbc" turned into "wav", e.g.
        // "x.sbc" gives "B1_x.wav".
        String local = "B1_" + pen.fileNames().get(0).replace("sbc", "wav");
        // Polls the database until that file's row exists and its status reaches 100.
        await(() -> {
            VoiceRecord row = DatabaseProvider.getDatabase().recordDao().findByFileName(local);
            return row != null && row.getFileStatus() == 100;
        });
    }
}
