package com.sellelia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static recordingpen.PenHost.await;

import android.bluetooth.BluetoothDevice;

import com.sellelia.sdk.ble.api.IBleConnectResultCallback;
import com.sellelia.sdk.ble.api.IFileGetCallback;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.ble.api.IScanResultListener;
import com.sellelia.sdk.common.entity.ResponseBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import recordingpen.PenHost;
import recordingpen.RecordingPen;

@RunWith(RobolectricTestRunner.class)
public class PenJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private RecordingPen pen;

    @Before
    public void setUp() throws Exception {
        PenHost.bluetoothOn();
        BleHelper.getInstance().init(RuntimeEnvironment.getApplication());
        pen = new RecordingPen("XFTJ_B1_0001", "AA:BB:CC:DD:EE:01", PenHost.toneWav(tmp.getRoot(), 1600), 64);
    }

    static class Reply implements IResponseResultCallback {
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void onResult(ResponseBean r) {
            got.set(r);
        }

        @Override
        public void onError(int code) {
            got.set(code);
        }

        JSONObject json() throws Exception {
            await(() -> got.get() != null);
            return new JSONObject(((ResponseBean) got.get()).getData());
        }
    }

    private void connect() {
        List<String> seen = new ArrayList<>();
        BleHelper.getInstance().startScan(new IScanResultListener() {
            @Override
            public void onResult(BluetoothDevice device, int rssi, String record) {
                seen.add(device.getName());
            }

            @Override
            public void onError(int code) {
            }
        });
        PenHost.advertise(pen);
        assertEquals("XFTJ_B1_0001", seen.get(0));
        AtomicReference<Boolean> connected = new AtomicReference<>();
        BleHelper.getInstance().connect(pen.address, new IBleConnectResultCallback() {
            @Override
            public void connected() {
                connected.set(true);
            }

            @Override
            public void onError(int code) {
                connected.set(false);
            }
        });
        await(() -> connected.get() != null);
        assertTrue(connected.get());
    }

    @Test
    public void batteryRecordListAndFetch() throws Exception {
        connect();
        Reply info = new Reply();
        BleHelper.getInstance().getDeviceInfo(info);
        assertEquals(64, info.json().getInt("batLevel"));

        Reply start = new Reply();
        BleHelper.getInstance().startRecording(start);
        assertEquals(0, start.json().getInt("errCode"));
        Reply stop = new Reply();
        BleHelper.getInstance().stopRecording(stop);
        String name = stop.json().getString("recFileName");

        Reply list = new Reply();
        BleHelper.getInstance().getFileList(list);
        assertEquals(name, list.json().getJSONArray("list").getJSONObject(0).getString("fileName"));

        ByteArrayOutputStream got = new ByteArrayOutputStream();
        AtomicReference<Boolean> last = new AtomicReference<>(false);
        BleHelper.getInstance().setFileDataNotifyCallback((data, len, total, cur, isLast, optNum) -> {
            got.write(data, 0, 512);
            last.set(isLast);
        });
        Reply file = new Reply();
        FileHelper.getInstance().getFile(name, 512, 1, -1, new IFileGetCallback() {
            public void onOptNumCallback(int optNum) {
            }

            public void onResult(ResponseBean r) {
                file.onResult(r);
            }

            public void onError(int code) {
                file.onError(code);
            }
        });
        await(last::get);
        assertEquals(3584, got.size());
    }
}
