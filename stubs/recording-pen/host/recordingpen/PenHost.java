// Stand-in for the radio between the phone and the recording pen (stubs/recording-pen/pen), which
// cannot be had here: Robolectric's Bluetooth shadows carry it. The tests and the start use it.
package recordingpen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Robolectric's Bluetooth shadows as the radio between the phone and a RecordingPen.
 * Advertises the pen to running scans, lets connectGatt reach it, hands the phone's writes to the
 * pen and the pen's notifications to the phone's GATT callback.
 */
public final class PenHost {
    private PenHost() {
    }

    public static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** The pen comes in range: running LE scans hear it, and a connectGatt to it reaches it. */
    public static void advertise(RecordingPen pen) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(pen.address);
        shadowOf(device).setName(pen.name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> link(pen, gatt));
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            scan.onLeScan(device, -55, pen.advertisement());
        }
    }

    /** The pen stays in range: it advertises now and every second after, as a pen does, in real time. */
    public static void inRange(RecordingPen pen) {
        Thread air = new Thread(() -> {
            while (true) {
                advertise(pen);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "pen advertising");
        air.setDaemon(true);
        air.start();
    }

    private static void link(RecordingPen pen, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattCallback phone = shadow.getGattCallback();
        shadow.addDiscoverableService(pen.service());
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                // the stack reports link changes later, on its own thread, and never to a closed client
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!shadow.isClosed()) {
                        phone.onConnectionStateChange(g, status, newState);
                    }
                });
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                pen.onWrite(c.getValue());
                phone.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                phone.onDescriptorWrite(g, d, status);
            }
        });
        pen.attach(new RecordingPen.Air() {
            @Override
            public void send(BluetoothGattCharacteristic c, byte[] value) {
                c.setValue(value);
                phone.onCharacteristicChanged(gatt, c);
            }

            @Override
            public void dropLink() {
                new Handler(Looper.getMainLooper()).post(() -> shadow.notifyDisconnection(pen.address));
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(pen.address));
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (30 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main looper (the SDK's timeouts run there). */
    public static void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** A mono 16 kHz 16-bit WAV of a tone, what the pen hears. */
    public static File toneWav(File dir, int samples) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + samples * 2).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        }
        File f = new File(dir, "heard.wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }
}
