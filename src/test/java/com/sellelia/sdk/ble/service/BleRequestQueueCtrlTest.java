package com.sellelia.sdk.ble.service;

import static org.junit.Assert.assertEquals;
import static recordingpen.PenHost.await;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.consts.ErrorCode;
import com.sellelia.sdk.common.entity.RequestParam;
import com.sellelia.sdk.common.entity.ResponseBean;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import recordingpen.PenHost;
import recordingpen.RecordingPen;

@RunWith(RobolectricTestRunner.class)
public class BleRequestQueueCtrlTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static class Reply implements IResponseResultCallback {
        final AtomicReference<Object> got = new AtomicReference<>();

        public void onResult(ResponseBean r) {
            got.set(r);
        }

        public void onError(int code) {
            got.set(code);
        }

        Object get() {
            await(() -> got.get() != null);
            return got.get();
        }

        JSONObject json() throws Exception {
            return new JSONObject(((ResponseBean) get()).getData());
        }
    }

    @Test
    public void requestsNeedALinkAndGoOutOneAtATimeInOrder() throws Exception {
        PenHost.bluetoothOn();
        BleHelper ble = BleHelper.getInstance();
        ble.init(RuntimeEnvironment.getApplication());
        ble.disconnect();
        Reply offline = new Reply();
        ble.getDeviceInfo(offline);
        assertEquals(ErrorCode.ERROR_BLE_DISCONNECTED, offline.get());

        RecordingPen pen = new RecordingPen("XFTJ_B1_0002", "AA:BB:CC:DD:EE:02", PenHost.toneWav(tmp.getRoot(), 160), 90);
        PenHost.advertise(pen);
        AtomicReference<Boolean> up = new AtomicReference<>();
        ble.connect(pen.address, new com.sellelia.sdk.ble.api.IBleConnectResultCallback() {
            public void connected() {
                up.set(true);
            }

            public void onError(int code) {
                up.set(false);
            }
        });
        await(() -> up.get() != null);

        Reply empty = new Reply();
        BleRequestQueueCtrl.getInstance().addRequest(new RequestParam.Builder().param("").callback(empty).build());
        assertEquals(ErrorCode.ERROR_PARAM, empty.get());

        Reply start = new Reply(), info = new Reply(), stop = new Reply();
        ble.startRecording(start);
        ble.getDeviceInfo(info);
        ble.stopRecording(stop);
        assertEquals(0, start.json().getInt("errCode"));
        assertEquals(1, info.json().getInt("recSta"));
        assertEquals(0, stop.json().getInt("errCode"));
        assertEquals(start.json().getInt("optNum") + 1, info.json().getInt("optNum"));
    }

    @Test
    public void anUnansweredRequestTimesOutAfter30Seconds() throws Exception {
        PenHost.bluetoothOn();
        BleHelper ble = BleHelper.getInstance();
        ble.init(RuntimeEnvironment.getApplication());
        RecordingPen pen = new RecordingPen("XFTJ_B1_0003", "AA:BB:CC:DD:EE:03", PenHost.toneWav(tmp.getRoot(), 160), 90);
        PenHost.advertise(pen);
        AtomicReference<Boolean> up = new AtomicReference<>();
        ble.connect(pen.address, new com.sellelia.sdk.ble.api.IBleConnectResultCallback() {
            public void connected() {
                up.set(true);
            }

            public void onError(int code) {
                up.set(false);
            }
        });
        await(() -> up.get() != null);

        Reply garbled = new Reply();
        BleRequestQueueCtrl.getInstance().addRequest(new RequestParam.Builder().param("garbled\u0000").optNum(9).callback(garbled).build());
        Thread.sleep(1500);
        PenHost.pass(Duration.ofSeconds(29));
        assertEquals(null, garbled.got.get());
        PenHost.pass(Duration.ofSeconds(1));
        assertEquals("103", ((ResponseBean) garbled.get()).getErrCode());
    }
}
