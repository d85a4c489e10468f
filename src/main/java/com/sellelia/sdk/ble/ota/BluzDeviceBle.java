/*
 * Adapts a byte-stream read/write interface onto two GATT characteristics for firmware transfer.
 * Outgoing commands go into a write queue whose onStart callback calls writeCharacteristic; each
 * successful write callback either advances the queue with next() when isEnd() is true, or sends
 * the buffer's next piece. Incoming bytes from notifications and characteristic reads are appended
 * to a read buffer, and the read methods pull from it. The GATT object and both characteristics
 * come from the BleHelper singleton through refreshGatt, at construction and on connect, and a
 * disconnect replaces both buffers.
 */
package com.sellelia.sdk.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IBleDataStreamCallback;
import com.sellelia.sdk.common.util.DebugLog;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluzDeviceBle implements IBluzIO, IBleDataStreamCallback {
    private static final String TAG = "OTA_BluzDeviceBle";

    /**
     * Shared by write, writeCharacteristic and the write callbacks; reassigned on disconnect, so
     * callers always reach the current queue through this field.
     */
    private  DataBuffer.WriteDataBuffer mWriteBuffer = null;
    private  DataBuffer.ReadDataBuffer mReadBuffer = null;

    private   static final int MSG_CONNECTED = 1;

    public BluzDeviceBle() {
        DebugLog.i(TAG, "Create");
        mReadBuffer = new DataBuffer.ReadDataBuffer();
        mWriteBuffer = new DataBuffer.WriteDataBuffer(new DataBuffer.WriteCallback() {
            @Override
            public void onStart() {
                writeCharacteristic();
            }
        });
        // Sets a 20-byte piece length that holds until an MTU change or a descriptor-write rule
        // sets another.
        mWriteBuffer.setWriteMaxLength(20);
        // Gets the GATT handles now, so writes queued before onConnected can already be sent if
        // the helper has them.
        refreshGatt();

    }

    @Override
    public void write(byte[] bytes) throws Exception {
        // A full queue rejects the command. The bytes are not queued and an exception is thrown.
        boolean suc = mWriteBuffer.add(bytes);
        if (!suc) {
            DebugLog.d(TAG, "too much command, dump:" + bytes.toString());
            throw new Exception("write queue full, command not sent");
        }else
        {
            DebugLog.d(TAG,"write suc");
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws Exception {
        return mReadBuffer.read(buffer, offset, count);
    }

    @Override
    public int readInt() throws Exception {
        byte[] bytes = new byte[4];
        read(bytes, 0, 4);
        // ByteBuffer reads big-endian by default, so bytes 00 00 01 02 give 258.
        return ByteBuffer.wrap(bytes).getInt();
    }

    @Override
    public short readShort() throws Exception {
        byte[] bytes = new byte[2];
        read(bytes, 0, 2);
        return ByteBuffer.wrap(bytes).getShort();
    }

    @Override
    public int read() throws Exception {
        byte[] by = new byte[1];
        read(by, 0, 1);
        // Masks to 0..255, so a received 0xFF byte returns 255 instead of -1.
        return by[0]&0xff;
    }

    @Override
    public void flush() throws Exception {
    }

    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mCharacteristicReadFifo;
    private BluetoothGattCharacteristic mCharacteristicWriteFifo;

    private void writeCharacteristic() {
        DebugLog.d(TAG,"writeCharacteristic");
        // Without both handles nothing is sent.
        if (mBluetoothGatt == null || mCharacteristicWriteFifo == null) {
            return;
        }
        DebugLog.d(TAG,"writeCharacteristic real write");
        // Sends whatever piece the write buffer currently hands out, up to the length set through
        // setWriteMaxLength.
        byte[] temp = mWriteBuffer.getBuffer();
        mCharacteristicWriteFifo.setValue(temp);
        mBluetoothGatt.writeCharacteristic(mCharacteristicWriteFifo);
    }

    private void writeCharacteristicSuccess(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // Compared by reference, so write confirmations for any other characteristic are ignored
        // and do not advance the queue.
        if (bluetoothGattCharacteristic == mCharacteristicWriteFifo) {
            if (mWriteBuffer.isEnd()) {
                mWriteBuffer.next();
            } else {
                writeCharacteristic();
            }
        }
    }

    private void readCharacteristicSuccess(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (bluetoothGattCharacteristic == mCharacteristicReadFifo) {
            DebugLog.i(TAG, "readCharacteristicSuccess");
            byte[] value = bluetoothGattCharacteristic.getValue();
            // Unlike readIndicator, no length entry is added before the bytes.
            mReadBuffer.write(value);
        }
    }

    private void readIndicator(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (bluetoothGattCharacteristic == mCharacteristicReadFifo) {
            byte[] value = bluetoothGattCharacteristic.getValue();
            // Records each notification's byte count before its bytes, e.g. a 20-byte notification
            // adds 20 and then the 20 bytes.
            mReadBuffer.add(value.length);
            mReadBuffer.write(value);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        DebugLog.d(TAG,"onCharacteristicRead() : characteristic = [" + characteristic.getUuid() + "], status = [" + status + "]");
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                readCharacteristicSuccess(characteristic);
                break;
            default:
                DebugLog.w(TAG, "onCharacteristicRead received: " + status);
                break;
        }

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        DebugLog.i(TAG, "onCharacteristicWrite: characteristic = [" + characteristic.getUuid() + "], status = [" + status);
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                writeCharacteristicSuccess(characteristic);
                break;
            default:
                DebugLog.w(TAG, "onCharacteristicWrite received: " + status);
                break;
        }
    }

    @Override
    public void onCharacteristicAudioNotify(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onDisconnected() {
        // Fresh buffers drop any unread or unsent data; the GATT handles stay until the next
        // refreshGatt.
        mReadBuffer = new DataBuffer.ReadDataBuffer();
        // The new write buffer gets its own callback that again calls writeCharacteristic, so
        // queued writes still start a transfer after reconnecting.
        mWriteBuffer = new DataBuffer.WriteDataBuffer(new DataBuffer.WriteCallback() {

            @Override
            public void onStart() {
                writeCharacteristic();
            }

        });
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        DebugLog.i(TAG, "onCharacteristicChanged: characteristic = [" + characteristic.getUuid() + "]");
        try {
            DebugLog.d(TAG,"onCharacteristicChanged: characteristic = ["+ Arrays.toString(characteristic.getValue()) + "]");
        }catch (Exception e)
        {
            DebugLog.e(TAG,"");
        }
        // Bytes are stored even if the logging above failed.
        readIndicator(characteristic);
    }


    @Override
    public void onDescriptorRead(BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        DebugLog.i(TAG, "onDescriptorRead:" + bluetoothGattDescriptor);
    }

    @Override
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
        DebugLog.d(TAG, "onDescriptorWrite() called with: descriptor = [" + descriptor + "], status = [" + status + "]");
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                // Before API 21, requestMtu is unavailable, so only the connected message is
                // posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ) {
                    boolean quickly = true;
                    DebugLog.v(TAG, "android.os.Build.MANUFACTURER: " + Build.MANUFACTURER + " " + Build.MODEL);
                    // For this manufacturer no MTU is requested and pieces stay at 20 bytes.
                    if ("Meizu".equals(Build.MANUFACTURER)) {
                        quickly = false;
                        mWriteBuffer.setWriteMaxLength(20);

                    } else if ("Xiaomi".equals(Build.MANUFACTURER)) {
                        // For this one model an MTU of 20 is requested instead of 512.
                        if ("Mi-4c".equals(Build.MODEL)) {
                            quickly = false;
                            if (mBluetoothGatt != null) {
                                mBluetoothGatt.requestMtu(20);
                            }
                        }
                    }
                    if (quickly && mBluetoothGatt != null) {
                        // The write length is changed only when onMtuChanged reports the
                        // negotiated value, not here.
                        mBluetoothGatt.requestMtu(512);
                    }
                    try {
                        // Blocks the callback thread for half a second after the MTU request
                        // before the connected message is posted.
                        Thread.sleep(500, 0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                mHandler.sendEmptyMessage(MSG_CONNECTED);
                break;
            default:
                DebugLog.w(TAG, "onDescriptorWrite received:" + status);
                break;
        }
    }

    @Override
    public void onMtuChanged(int mtu) {
        DebugLog.d(TAG,"onMtuChanged() called with: mtu = ["+mtu+"]");
        // Uses the reported MTU as the write piece length; e.g. a reported 185 makes each
        // characteristic write carry up to 185 bytes.
        mWriteBuffer.setWriteMaxLength(mtu);
    }

    @Override
    public void onConnected() {
        DebugLog.d(TAG,"onConnected");
        // Re-reads the GATT object and characteristics, as the helper may hold new ones after a
        // reconnect.
        refreshGatt();
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates this
     * object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public void refreshGatt() {
        DebugLog.d(TAG, "refreshGatt");
        mBluetoothGatt = BleHelper.getInstance().getmBluetoothGatt();
        mCharacteristicReadFifo =BleHelper.getInstance().getOTAGattCharacterRead();
        mCharacteristicWriteFifo = BleHelper.getInstance().getOTAGattCharacterWrite();
    }
}
