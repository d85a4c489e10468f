/*
 * Drives BleDeviceManager, BleHelper and B1RecordPresenter against a RecordingPen that PenHost
 * advertises: scanning, connecting, battery reads, recording, syncing the file list, deleting and
 * fetching files, and a power loss during a fetch. Each test starts from a fresh database, seeded
 * MMKV user data and a subscription that collects every EventMessage the app posts. Tests wait on
 * those event codes with message() rather than on fixed sleeps. Most tests follow the order scan,
 * connect, record, then act, because each step needs the state the previous one leaves behind.
 */
package app.ble.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static recordingpen.PenHost.await;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.consts.ErrorCode;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;

import app.events.EventBus2;
import app.events.EventMessage;
import app.record.main.presenter.B1RecordPresenter;
import com.sydalix.record.RecordSdkConfig;
import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import recorder.sdk.core.db.BleDevice;
import recorder.sdk.core.db.DatabaseProvider;
import recorder.sdk.core.db.VoiceRecord;
import recordingpen.PenHost;
import recordingpen.RecordingPen;

/** The recording pen's jobs as the sales home runs them, against the pen stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PenJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Filled by the EventBus2 subscriber while the test thread iterates it in posted(); a
     * copy-on-write list lets that iteration run without a ConcurrentModificationException.
     */
    private final List<EventMessage> events = new CopyOnWriteArrayList<>();
    private Disposable subscription;
    private RecordingPen pen;
    private final BleDeviceManager manager = BleDeviceManager.getInstance();

    @Before
    public void setUp() throws Exception {
        PenHost.bluetoothOn();
        DatabaseProvider.database = null; // a new app each test, so a new database
        // Connecting reads these MMKV entries: removing "xfuser_my" makes the connect fail (see
        // connectingBeforeTheUsersCountersCameReportsTheFailure), and the "u1" id in "xfuser" is
        // what the pen gets bound to.
        MMKV.defaultMMKV().encode("xfuser_my", "{\"userId\":42}");
        MMKV.defaultMMKV().encode("xfuser", "{\"xf_auth_token\":\"t1\",\"userInfo\":{\"id\":\"u1\",\"loginName\":\"sales01\"}}");
        MMKV.defaultMMKV().encode("xfconfig", "{\"shortSoundTime\":0}");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordSdkConfig.getInstance().initPath(Robolectric.buildActivity(Activity.class).get());
        subscription = EventBus2.Holder.INSTANCE.subject.subscribe(e -> events.add((EventMessage) e));
        // A pen with one name and address, a tone file in the temporary folder and a battery level
        // of 64, which batteryIsRead expects back.
        pen = new RecordingPen("XFTJ_B1_0001", "AA:BB:CC:DD:EE:01", PenHost.toneWav(tmp.getRoot(), 1600), 64);
    }

    @After
    public void tearDown() {
        // Disposing stops this test's list from collecting events posted by later tests.
        subscription.dispose();
        BleHelper.getInstance().disconnect();
    }

    private boolean posted(int code) {
        for (EventMessage e : events) {
            if (e.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blocks until an event with the code has been posted, then returns the message of the first
     * such event, so a repeated code always yields its earliest message.
     */
    private String message(int code) {
        await(() -> posted(code));
        for (EventMessage e : events) {
            if (e.getCode() == code) {
                return e.getMsg();
            }
        }
        return null;
    }

    /**
     * Starts the delayed scan, lets 2 s of simulated time pass and only then advertises the pen;
     * the scan callback stores the map of found devices keyed by address. If the callback never
     * runs, found.get() is null and this throws a NullPointerException.
     */
    private BleDevice scan() {
        AtomicReference<Map<String, BleDevice>> found = new AtomicReference<>();
        manager.startScanDelayed(new HashMap<>(), found::set);
        PenHost.pass(Duration.ofSeconds(2));
        PenHost.advertise(pen);
        return found.get().get(pen.address);
    }

    /**
     * Returns once event code 1 is posted; tests that need a connected pen rely on that event
     * rather than on polling BleHelper.
     */
    private BleDevice connect() {
        BleDevice device = scan();
        manager.connectDevice(device, 0);
        message(1);
        return device;
    }

    /**
     * A recording made on the pen, started and stopped from the phone: 2.5 s long, as the SDK
     * writes each command 800 ms after it is asked.
     */
    private String record(B1RecordPresenter presenter) {
        presenter.registerDeviceListeners();
        // Event 9 marks the start; the stop is sent 1700 ms after it, and the returned value is
        // the message of event 10, which tests use as the pen's file name.
        presenter.startRecording(2);
        message(9);
        long stop = System.currentTimeMillis() + 1700;
        await(() -> System.currentTimeMillis() > stop);
        presenter.updateRecording(2, 0, null);
        return message(10);
    }

    @Test
    public void scanFindsThePen() {
        BleDevice device = scan();
        assertEquals("XFTJ_B1_0001", device.getName());
        assertEquals(2, device.getBleType());
    }

    @Test
    public void turningBluetoothOffStopsTheScan() {
        // A null callback is accepted here; the test only checks that an LE scan callback is
        // registered and later removed.
        manager.scanDevices(new HashMap<>(), null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertFalse(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        shadowOf(adapter).setEnabled(false);
        // The STATE_OFF broadcast, not just disabling the shadow adapter, is what the manager
        // reacts to; 10 ms of simulated time lets the receiver run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        PenHost.pass(Duration.ofMillis(10));
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void connectingBindsThePenToTheUser() {
        BleDevice device = connect();
        assertTrue(BleHelper.getInstance().isBleConnected());
        assertEquals("u1", device.getLoginId());
        // The binding is stored in MMKV under the pen's address, and the stored value includes the
        // login id.
        assertTrue(MMKV.defaultMMKV().decodeString(pen.address).contains("u1"));
    }

    @Test
    public void connectingBeforeTheUsersCountersCameReportsTheFailure() {
        MMKV.defaultMMKV().removeValueForKey("xfuser_my");
        manager.connectDevice(scan(), 0);
        // Event 4 is posted instead of event 1, and the assertion below checks that event 1 never
        // arrived.
        message(4);
        assertFalse(posted(1));
    }

    @Test
    public void batteryIsRead() {
        connect();
        AtomicReference<Integer> level = new AtomicReference<>();
        manager.fetchDeviceInfo(new BleDeviceManager.DeviceInfoCallback() {
            public void onDeviceInfo(app.voice.model.DeviceStatus status) {
                level.set(status.getBatLevel());
            }

            public void onError(int code) {
                // Errors are stored negated, so a failure shows up as a negative level instead of
                // 64.
                level.set(-code);
            }
        });
        await(() -> level.get() != null);
        assertEquals(64, (int) level.get());
    }

    @Test
    public void recordingStartsAndStopsOnThePen() {
        connect();
        String name = record(new B1RecordPresenter());
        // The pen now holds exactly one file, the one named by event 10.
        assertEquals(Arrays.asList(name), pen.fileNames());
        assertTrue(name.endsWith(".sbc"));
    }

    @Test
    public void theFileListIsSynced() {
        BleDevice device = connect();
        B1RecordPresenter presenter = new B1RecordPresenter();
        String name = record(presenter);
        presenter.syncDeviceFileList("", device);
        assertEquals("1", message(14));
        // Local name: "B1_" prefix and every "sbc" turned into "wav"; for example "x.sbc" becomes
        // "B1_x.wav".
        String local = "B1_" + name.replace("sbc", "wav");
        assertTrue(message(15).contains(local));
        VoiceRecord row = DatabaseProvider.getDatabase().recordDao().findByFileName(local);
        assertEquals(3, row.getImportType());
        // The source is "B1_" plus the address bytes in reverse order without colons:
        // AA:BB:CC:DD:EE:01 gives 01EEDDCCBBAA.
        assertEquals("B1_01EEDDCCBBAA", row.getSource());
        // Stored time is 2, matching the recording started and stopped about 2.5 s apart by
        // record().
        assertEquals(2, row.getTime());
    }

    @Test
    public void aSecondCleanupStartsAtItsFirstFile() {
        connect();
        String name = record(new B1RecordPresenter());
        // Neither name exists on the pen; the second call must still start from the first entry of
        // its own list and delete the real file.
        manager.deleteFilesSequentially(Arrays.asList("2026_01_01_08_00_00.sbc", "2026_01_01_09_00_00.sbc"));
        message(13);
        manager.deleteFilesSequentially(Arrays.asList(name));
        await(() -> pen.fileNames().isEmpty());
    }

    @Test
    public void theCleanupEndsOnceItsLastFileIsDeleted() {
        connect();
        String name = record(new B1RecordPresenter());
        // The first name is absent and the last is the real file; event 13 must come only after
        // that last file is gone.
        manager.deleteFilesSequentially(Arrays.asList("2026_01_01_08_00_00.sbc", name));
        message(13);
        assertEquals(Arrays.asList(), pen.fileNames());
    }

    private app.voice.model.VoiceRecord listed(String name) {
        app.voice.model.VoiceRecord item = new app.voice.model.VoiceRecord();
        item.setId(7);
        // The sound code uses the same local name the file list sync writes, so downloadFile can
        // match it to the pen's file.
        item.setSoundCode("B1_" + name.replace("sbc", "wav"));
        item.setStartTime("2026-12-14 20:00:00");
        return item;
    }

    @Test
    public void aFileIsFetchedAndUploaded() throws Exception {
        MockWebServer backend = new MockWebServer();
        backend.enqueue(new MockResponse().setBody("{\"code\":0}"));
        backend.start();
        // Points the upload client at the MockWebServer for this test only; the finally block
        // clears the property so other tests are not affected.
        System.setProperty("fenlaza.server", "http://127.0.0.1:" + backend.getPort());
        try {
            BleDevice device = connect();
            B1RecordPresenter presenter = new B1RecordPresenter();
            String name = record(presenter);
            presenter.downloadFile(listed(name), 0, device);
            await(() -> backend.getRequestCount() > 0);
            assertEquals("/quality/sound/addSoundFile", backend.takeRequest(1, TimeUnit.SECONDS).getPath());
            File wav = presenter.recordFile;
            byte[] got = Files.readAllBytes(wav.toPath());
            assertEquals("RIFF", new String(got, 0, 4, "US-ASCII"));
            // 2 s of 16 kHz 16-bit mono is 32000 bytes per second, so this requires the file to be
            // between 64000 and 95999 bytes.
            assertEquals(2, got.length / 32000);
            // PenHost writes the audio the pen played to heard.wav in the temporary folder; its
            // samples start after a 44-byte header.
            ByteBuffer heard = ByteBuffer.wrap(Files.readAllBytes(new File(tmp.getRoot(), "heard.wav").toPath())).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer wavData = ByteBuffer.wrap(got).order(ByteOrder.LITTLE_ENDIAN);
            for (int i : new int[]{100, 511, 512, 1599}) {
                // Sample i of heard.wav is compared with byte offset 2i of the fetched file, so
                // the fetched file's header takes the place of its first 22 samples; 511 and 512
                // check both sides of that index, and 300 is the tolerance allowed per sample.
                assertEquals(heard.getShort(44 + 2 * i), wavData.getShort(2 * i), 300);
            }
            // Index 1600, the count given to toneWav, must already read as silence.
            assertEquals(0, wavData.getShort(2 * 1600));
        } finally {
            System.clearProperty("fenlaza.server");
            backend.shutdown();
        }
    }

    @Test
    public void thePenSwitchedOffMidwayStopsTheFetch() throws Exception {
        pen = new RecordingPen("XFTJ_B1_0001", "AA:BB:CC:DD:EE:01", PenHost.toneWav(tmp.getRoot(), 16000), 64);
        BleDevice device = connect();
        B1RecordPresenter presenter = new B1RecordPresenter();
        String name = record(presenter);
        presenter.downloadFile(listed(name), 0, device);
        // Wait until at least 4096 bytes have arrived, so the power-off lands in the middle of the
        // transfer.
        await(() -> presenter.recordFile != null && presenter.recordFile.length() >= 2 * 2048);
        pen.powerOff();
        message(6);
        await(() -> !BleHelper.getInstance().isBleConnected());
        long partial = presenter.recordFile.length();
        // Less than one 2-second file at 32000 bytes per second, so the fetch stopped early.
        assertTrue(partial < 2 * 32000);
        AtomicReference<Integer> refused = new AtomicReference<>();
        BleHelper.getInstance().getDeviceInfo(new IResponseResultCallback() {
            public void onResult(ResponseBean r) {
            }

            public void onError(int code) {
                refused.set(code);
            }
        });
        // Read without waiting, so getDeviceInfo must report the disconnect through onError before
        // it returns.
        assertEquals(ErrorCode.ERROR_BLE_DISCONNECTED, (int) refused.get());
        // The partial file never gets a RIFF header written over its start.
        assertFalse(new String(Files.readAllBytes(presenter.recordFile.toPath()), 0, 4, "US-ASCII").equals("RIFF"));
    }
}
