/*
 * Drives the Android Bluetooth adapter for the SDK: LE scanning fanned out to scan listeners, a
 * broadcast receiver that turns adapter on and off changes into state-listener calls, and teardown
 * of the current GATT connection. The constructor registers the receiver at once, and destroy
 * undoes it along with any pending delayed disconnect, the GATT link and the scan. The GATT object
 * and the connect-result callback list come from outside through setters, and disconnect reports
 * an interrupted-connection error to those callbacks. A Handler on the main looper runs delayed
 * disconnect requests.
 */
package com.sellelia.sdk.ble.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sellelia.sdk.ble.api.IBleConnectResultCallback;
import com.sellelia.sdk.ble.api.IBluetoothStateListener;
import com.sellelia.sdk.ble.api.IScanResultListener;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.consts.ErrorCode;
import com.sellelia.sdk.common.util.DebugLog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleCore {
    private final String TAG = BleCore.class.getSimpleName();
    private static final int MSG_DELAY_DISCONNECT = 1;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private List<IBluetoothStateListener> mBluetoothStateListeners;
    private CopyOnWriteArrayList<IScanResultListener> mScanResultListeners;
    private List<IBleConnectResultCallback> mConnectResultCallbacks;
    /**
     * Once true, the STATE_OFF branch no longer stops the scan or notifies state listeners.
     */
    private boolean isBluetoothDisconnect = false;
    /**
     * Lets stopScan call stopLeScan only after startScan has issued startLeScan.
     */
    private boolean isScaning = false;
    private Context mContext;

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results are dropped when no listener is registered; the copy-on-write list lets
            // startScan add listeners while this loop walks a snapshot.
            if (device != null && !mScanResultListeners.isEmpty()) {
                // The raw advertisement bytes reach listeners as a String built with ISO-8859-1,
                // which maps each byte to one char.
                String record = new String(scanRecord, Charset.forName("ISO-8859-1"));
                for (IScanResultListener listener : mScanResultListeners) {
                    if (listener != null) {
                        listener.onResult(device, rssi, record);
                    }
                }
            }
        }
    };

    public BleCore(Context context) {
        DebugLog.d(TAG, "BleCore init");
        mContext = context;
        mBluetoothStateListeners = new ArrayList<>();
        mConnectResultCallbacks = new ArrayList<>();
        mScanResultListeners = new CopyOnWriteArrayList<>();

        registerBluetoothMonitoredBroadcast();
    }

    /**
     * The listener stays registered even when the scan cannot start, and the contains check keeps
     * it from being added twice.
     */
    public void startScan(IScanResultListener listener, BluetoothManager bluetoothManager) {
        if (!mScanResultListeners.contains(listener)) {
            mScanResultListeners.add(listener);
        }

        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        int stateCode = checkBleApplied(bluetoothManager);
        // When Bluetooth is off this only asks the adapter to turn on; stateCode is still UNOPEN,
        // so the else branch reports ERROR_BLUETOOTH_UNOPEN and the scan must be started again
        // once state listeners see the adapter on.
        if (BleConstants.UNOPEN == stateCode) {
            mBluetoothAdapter.enable();
        }
        if (BleConstants.OPEN == stateCode) {
            DebugLog.d(TAG, "start scan");
            if (mBluetoothAdapter != null) {
                isScaning = true;
                mBluetoothAdapter.startLeScan(mLeScanCallback);
            }
        } else {
            stopScan();
            if (listener != null) {
                listener.onError(getErrorCode(stateCode));
            }
        }
    }

    /**
     * 1: 无蓝牙适配器, 2: 蓝牙未开启, 3: 蓝牙已开启
     */
    public int checkBleApplied(BluetoothManager bluetoothManager) {
        // With a non-null manager this replaces mBluetoothAdapter, even with null, so later
        // stopScan and disconnect use whatever adapter was found here.
        if (bluetoothManager == null) {
            return BleConstants.NOT_SUPPORTED;
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            return BleConstants.NOT_SUPPORTED;
        }
        if (mBluetoothAdapter.isEnabled()) {
            DebugLog.d(TAG, "ble opened");
            return BleConstants.OPEN;
        }
        return BleConstants.UNOPEN;
    }

    public void stopScan() {
        // Repeated calls, and calls before any scan started, do nothing because of the isScaning
        // flag.
        if (isScaning && mBluetoothAdapter != null) {
            DebugLog.e(TAG, "stop scan");
            isScaning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    private void unregister() {
        // The field is nulled after unregistering, so a second call does nothing and
        // registerBluetoothMonitoredBroadcast could register a new receiver.
        if (null != monitorBluetoothReceiver) {
            mContext.unregisterReceiver(monitorBluetoothReceiver);
            monitorBluetoothReceiver = null;
        }
    }



    /**
     * Messages are handled on the main thread; MSG_DELAY_DISCONNECT runs disconnect and other
     * codes are ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELAY_DISCONNECT:
                    disconnect();
                    break;
                default:
                    break;
            }
        }

    };

    public void destroy() {
        // Pending messages are removed first so a queued delayed disconnect cannot fire after
        // teardown.
        mHandler.removeCallbacksAndMessages(null);
        unregister();
        disconnect();
        stopScan();
    }

    private MonitorBluetoothReceiver monitorBluetoothReceiver = null;

    private class MonitorBluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        DebugLog.e("蓝牙", "off");
                        if (!isBluetoothDisconnect) {
                            stopScan();
                            notifyBluetoothStateChange(false);
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // On Meizu devices the scan is stopped and listeners told at TURNING_OFF,
                        // and the flag is set so the later STATE_OFF does not repeat it.
                        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
                            isBluetoothDisconnect = true;
                            stopScan();
                            notifyBluetoothStateChange(false);
                        }
                        DebugLog.e("蓝牙", "turning off");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        DebugLog.e("蓝牙", "on");
                        // STATE_ON notifies with true on every device; no scan is restarted here.
                        notifyBluetoothStateChange(true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        DebugLog.e("蓝牙", "turning on");
                        break;
                }
            }
        }
    }

    public synchronized void disconnect() {
        DebugLog.d(TAG, "disconnect");
        // Acts only when both an adapter and a GATT from setBluetoothGatt exist; otherwise it just
        // logs.
        if (mBluetoothAdapter != null && mBluetoothGatt != null) {
            try {
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
                DebugLog.e(TAG, "断开蓝牙连接scan");
            } catch (Exception e) {
                DebugLog.e(TAG, "disconnect fail");
            }

            // Reached even if disconnect or close threw, so connect callbacks hear
            // ERROR_DEVICE_CONNECT_INTERRUPT whenever a GATT was set.
            onBleConnectError(ErrorCode.ERROR_DEVICE_CONNECT_INTERRUPT);
            return;
        }
        DebugLog.e(TAG, "BluetoothAdapter not initialized");
    }


    /**
     * 创建蓝牙状态监听广播接收器
     */
    private synchronized void registerBluetoothMonitoredBroadcast() {
        // The constructor calls this; a second call keeps the existing receiver instead of
        // registering another.
        if (null != monitorBluetoothReceiver) {
            return;
        }
        monitorBluetoothReceiver = new MonitorBluetoothReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(monitorBluetoothReceiver, filter);
    }


    public void notifyBluetoothStateChange(boolean isOpen) {
        // Calls each state listener in list order on the thread that delivered the broadcast.
        for (IBluetoothStateListener bluetoothStateListener : mBluetoothStateListeners) {
            bluetoothStateListener.onBluetoothStateChange(isOpen);
        }
    }


    private void onBleConnectError(int errCode) {
        // Walks the list handed to setmConnectResultCallbacks; it is stored by reference, so
        // callbacks the caller adds or removes later are seen here.
        DebugLog.d(TAG, "onBleConnectError mConnectResultCallbacks size:" + mConnectResultCallbacks.size());
        if (!mConnectResultCallbacks.isEmpty()) {
            for (IBleConnectResultCallback callback : mConnectResultCallbacks) {
                callback.onError(errCode);
            }
        }
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        mBluetoothGatt = bluetoothGatt;
    }

    public void setmConnectResultCallbacks(List<IBleConnectResultCallback> mConnectResultCallbacks) {
        this.mConnectResultCallbacks = mConnectResultCallbacks;
    }


    private int getErrorCode(int stateCode) {
        // OPEN, or any unknown code, maps to ERROR_OTHER; startScan calls this only when the state
        // is not OPEN.
        int code;
        switch (stateCode) {
            case BleConstants.NOT_SUPPORTED:
                code = ErrorCode.ERROR_BLUETOOTH_NOTSUPPORT;
                break;
            case BleConstants.UNOPEN:
                code = ErrorCode.ERROR_BLUETOOTH_UNOPEN;
                break;
            default:
                code = ErrorCode.ERROR_OTHER;
                break;
        }
        return code;
    }

}
