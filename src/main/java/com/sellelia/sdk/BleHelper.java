/*
 * Wraps one Android Bluetooth LE connection to a peripheral. Scanning and the low-level connection
 * are handed to BleCore, while the BluetoothGattCallback kept here finds the command, audio and
 * OTA characteristics, enables their notifications one after another and routes incoming data to
 * the registered stream callbacks. Each device command is a key/value map holding an opt code and
 * a sequence number from getOptNum; RequestDataPacket serializes it and BleRequestQueueCtrl queues
 * it, unless the push barrier is raised. init must run first, and after connect the caller hears
 * of success only once service discovery has found all three main characteristics.
 */
package com.sellelia.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.sellelia.sdk.ble.api.IBatteryTempListener;
import com.sellelia.sdk.ble.api.IBleAudioDataNotifyCallback;
import com.sellelia.sdk.ble.api.IBleConnectResultCallback;
import com.sellelia.sdk.ble.api.IBleDataStreamCallback;
import com.sellelia.sdk.ble.api.IChargingNotifyListener;
import com.sellelia.sdk.ble.api.ICheckUserIdListener;
import com.sellelia.sdk.ble.api.IDeviceLogNotifyListener;
import com.sellelia.sdk.ble.api.IDevicePowerOffListener;
import com.sellelia.sdk.ble.api.IDiskMountListener;
import com.sellelia.sdk.ble.api.IFileDataNotifyCallback;
import com.sellelia.sdk.ble.api.IFileGetCallback;
import com.sellelia.sdk.ble.api.IFullDiskListener;
import com.sellelia.sdk.ble.api.ILowBatteryListener;
import com.sellelia.sdk.ble.api.INewRecFileNotifyListener;
import com.sellelia.sdk.ble.api.IRecordStateChangeListener;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.ble.api.IScanResultListener;
import com.sellelia.sdk.ble.api.ITrackInfoListener;
import com.sellelia.sdk.ble.ota.IOtaNotifyListener;
import com.sellelia.sdk.ble.service.BleCore;
import com.sellelia.sdk.ble.service.BleRequestQueueCtrl;
import com.sellelia.sdk.ble.util.RequestDataPacket;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.consts.ErrorCode;
import com.sellelia.sdk.common.entity.RequestParam;
import com.sellelia.sdk.common.util.BLEUtils;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class BleHelper {

    private final static String TAG = "BleHelper";
    /**
     * Obtained from the system BluetoothManager in init, and fetched again in connect if it is
     * still null or the address is null.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private BleRequestQueueCtrl mRequestControl;
    private BluetoothManager mBluetoothManager;
    private BleCore mBleCore;
    /**
     * Handle from the most recent connectGatt call. connect overwrites it and the three-second
     * retry replaces it. Every notification setup and descriptor write in this class goes through
     * it.
     */
    private BluetoothGatt mBluetoothGatt = null;
    /**
     * Compared with 19 in onConnectionStateChange when deciding whether a disconnect ends the
     * session; it starts at 0.
     */
    private int preOnConnectionStatus = 0;
    /**
     * Address of the last device that reached STATE_CONNECTED. The status-133 branch reconnects to
     * this address.
     */
    private String bleAddress = "";
    //当前连接设备的发包编号
    private AtomicInteger mOptNum = new AtomicInteger(1);


    /**
     * While true, sendRequestData discards every command without calling its callback; only
     * setPushBarrier changes it.
     */
    private boolean isPushBarrier;
    //================当前连接的设备====================//
    private boolean isBleConnected = false;

    //================当前连接设备的通道的特征值====================//
    private BluetoothGattCharacteristic mGattCharacterRead;
    /**
     * Found during service discovery and exposed through getmGattCharacterWrite; this class never
     * writes to it itself.
     */
    private BluetoothGattCharacteristic mGattCharacterWrite;
    private BluetoothGattCharacteristic mGattCharacterAudio;


    //================当前连接设备的OTA通道的特征值====================//
    private BluetoothGattCharacteristic mOTAGattCharacterRead;
    private BluetoothGattCharacteristic mOTAGattCharacterWrite;

    private Context mContext;

    /**
     * Usable payload size per packet: 20 until onMtuChanged reports, then the negotiated MTU minus
     * 5, or 20 again if the negotiation failed.
     */
    private int mMtuSize = 20;

    /**
     * Receives connection, command-channel, audio-channel and MTU events from the GATT callback;
     * while it is null those events are dropped.
     */
    private IBleDataStreamCallback mBleDataStreamCallback;

    /**
     * Receives only OTA-channel events: OTA reads, writes, notifications, the OTA onConnected and
     * MTU changes.
     */
    private IBleDataStreamCallback mOTADataStreamCallback;

    /**
     * 连接结果回调
     */
    private IBleConnectResultCallback mBleConnectResultCallback;

    /**
     * Built with the no-argument constructor, so the delayed connection retry runs on the Looper
     * of the thread that constructed this object.
     */
    private Handler mHandler = new Handler() {
    };

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Must run before startScan, connect or any command, because those use the BleCore, queue
        // controller and Context set here.
        mBleCore = new BleCore(context);
        mRequestControl = BleRequestQueueCtrl.getInstance();
        mContext = context;
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    /**
     * 开始扫描
     *
     * @param iScanResultListener
     */
    public void startScan(IScanResultListener iScanResultListener) {
        // A null listener is only logged, since there is nowhere to report the error.
        if (iScanResultListener == null) {
            DebugLog.e(TAG, "listener is null");
            return;
        }
        // Only coarse location is checked. A missing grant goes to the listener's onError, and
        // BleCore is never asked to scan.
        boolean hasPermission = checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!hasPermission) {
            iScanResultListener.onError(ErrorCode.ERROR_NO_LOCATION_PERMISSION);
            return;
        }
        mBleCore.startScan(iScanResultListener, mBluetoothManager);
    }

    /**
     * 连接特定设备
     *
     * @param address
     * @return
     */

    public boolean connect(final String address, IBleConnectResultCallback callback) {
        DebugLog.i(TAG, "请求连接设备 ： " + address);
        mBleConnectResultCallback = callback;
        // Recovers when the manager is missing, but mContext must still have been set by init.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (mBluetoothAdapter == null || address == null) {
            DebugLog.e(TAG, "BluetoothAdapter not initialized or unspecified address.");
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        final BluetoothDevice device;
        // A malformed address makes getRemoteDevice throw IllegalArgumentException; the catch
        // reports ERROR_BLE_CONNECT_FAIL and returns false.
        try {
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (Exception e) {
            DebugLog.e(TAG, "mBluetoothAdapter.getRemoteDevice catch exception e ", e);
            if (callback != null) {
                callback.onError(ErrorCode.ERROR_BLE_CONNECT_FAIL);
            }
            return false;
        }
        // Unlike the exception path, this branch returns false without notifying the callback.
        if (device == null) {
            DebugLog.e(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // autoConnect is false, so this is a direct connection attempt. All GATT events for it
        // arrive in mGattCallback.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        //若3秒内没有连接回调，在这里重试
        connectted = false;   //重置初始状态
        // This fires once, 3000 ms after the first attempt. It closes the first GATT client and
        // opens a new one only if no onConnectionStateChange has arrived by then. The connectted
        // flag is reset just above so that an answer from an earlier connection cannot suppress
        // this retry.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any state change sets connectted, including a failure. The retry therefore
                // covers only the case where the first attempt produced no callback at all.
                if (!connectted) {
                    DebugLog.e(TAG, "ReTrying to create a new connection. !!!");
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.close();
                    }
                    mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                    // Keeps BleCore's handle in step with mBluetoothGatt after the replacement.
                    mBleCore.setBluetoothGatt(mBluetoothGatt);
                }
            }
        }, 3000);
        // BleCore receives the handle from the first attempt (the retry replaces it) and the shared listener list. The
        // list is passed by reference, so later removals through removeConnectResultCallback are
        // visible to BleCore.
        mBleCore.setBluetoothGatt(mBluetoothGatt);
        mBleCore.setmConnectResultCallbacks(mConnectResultCallbacks);
        DebugLog.e(TAG, "Trying to create a new connection.");
        // Scanning stops once the attempt is issued. Returning true means only that the attempt
        // started; success is reported later through IBleConnectResultCallback.connected, after
        // service discovery.
        mBleCore.stopScan();
        return true;
    }


    /**
     * Set by the GATT callback on any connection-state change and reset by connect. Only the
     * three-second retry reads it.
     */
    private boolean connectted = false;
    //Implements callback methods for GATT events that the app cares about.  For example,
    //connection change and services discovered.
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Marked first, so a pending retry from connect sees that the stack answered, whatever
            // the outcome.
            connectted = true;
            DebugLog.e(TAG, "-------- onConnectionStateChange: thread " + Thread.currentThread() + " status " + status + " ++ " + newState);
            // On connect, only service discovery starts here; characteristics and notifications
            // are set up in onServicesDiscovered. STATE_CONNECTING and STATE_DISCONNECTING match
            // neither branch and do nothing beyond setting connectted.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Reads the handle through the singleton, so this callback assumes BleHelper is
                // used via getInstance.
                mBluetoothGatt = BleHelper.getInstance().getmBluetoothGatt();
                gatt.discoverServices();
                // Saved for the status-133 reconnect below.
                bleAddress = gatt.getDevice().getAddress();
                DebugLog.e(TAG, "Connected to GATT server.");
                DebugLog.e(TAG, "Attempting to start service discovery:" +
                        mBluetoothGatt.discoverServices());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                //状态19：连接被对端终止；状态133：连接失败，释放后重连
                if (status == 19) {
                    // Ends the session through disconnect, which clears isBleConnected and hands
                    // teardown to BleCore; no reconnect follows.
                    BleHelper.getInstance().disconnect();
                    DebugLog.e("=========", "不再进行重连");
                } else if (preOnConnectionStatus == 19) {
                    DebugLog.e("=========", "不再进行重连22");
                    BleHelper.getInstance().disconnect();
                } else if (status == 133) {
                    String error = "Cannot connect device with error status: " + status + " === " + newState;
                    DebugLog.e("蓝牙释放所有资源1", "蓝牙释放所有资源1");
                    // The failed client is closed first to release it. connect then opens a fresh
                    // attempt and schedules a new three-second retry.
                    gatt.close();
                    DebugLog.e(TAG, error);
                    // Reuses the saved address and the current connect callback. If
                    // removeBleConnectResultCallback has cleared that callback, the new attempt
                    // runs with null.
                    connect(bleAddress, mBleConnectResultCallback);
                } else {
                    DebugLog.e("=========", "不再进行重连33");
                    // Every other disconnect status is also final and goes through the same
                    // teardown.
                    BleHelper.getInstance().disconnect();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService gattService;
            BluetoothGattService otaService;
            // A failed discovery notifies nobody and leaves the cached characteristics as they
            // were.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DebugLog.e("蓝牙", "ACTION_GATT_SERVICES_DISCOVERED");
                //此处在发现服务后匹配mGattService服务并返回给用于操作服务
                gattService = gatt.getService(UUID.fromString(BleConstants.UUID_SERVICE));
                otaService = gatt.getService(UUID.fromString(BleConstants.UUID_OTA_SERVICE));

                if (gattService != null) {
                    DebugLog.d(TAG, "onServicesDiscovered get Service suc");
                    mGattCharacterRead = gattService.getCharacteristic(UUID.fromString(BleConstants.UUID_CHARACTERISTIC_READ_FIFO));
                    mGattCharacterWrite = gattService.getCharacteristic(UUID.fromString(BleConstants.UUID_CHARACTERISTIC_WRITE_FIFO));
                    mGattCharacterAudio = gattService.getCharacteristic(UUID.fromString(BleConstants.UUID_CHARACTERISTIC_AUDIO));

                    // All three characteristics are required. If any is missing, isBleConnected
                    // stays false and neither the stream callback nor the connect callback hears
                    // anything.
                    if (mGattCharacterRead == null || mGattCharacterWrite == null || mGattCharacterAudio == null) {
                        DebugLog.e(TAG, "get charcter error");
                    } else {
                        // isBleConnected becomes true only here, after all three characteristics
                        // are found, not when the GATT link itself comes up.
                        isBleConnected = true;
                        // Order: the stream callback gets onConnected, then notification setup
                        // starts (its descriptor writes finish later), then the connect callback
                        // gets connected.
                        if (mBleDataStreamCallback != null) {
                            mBleDataStreamCallback.onConnected();
                        }
                        //开启双通道（通讯+语音）
                        enableNotify();

                        /**
                         * 用于处理蓝牙连接成功后的相关逻辑
                         */
                        onBleConnectSuc();
                    }
                }

                if (otaService != null) {
                    DebugLog.d(TAG, "onServicesDiscovered get OTA Service suc");
                    mOTAGattCharacterRead = otaService.getCharacteristic(UUID.fromString(BleConstants.UUID_OTA_CHARACTERISTIC_READ_FIFO));
                    mOTAGattCharacterWrite = otaService.getCharacteristic(UUID.fromString(BleConstants.UUID_OTA_CHARACTERISTIC_WRITE_FIFO));

                    // The OTA channel needs both characteristics. Its notifications are not
                    // enabled here but only when enableOta is called.
                    if (mOTAGattCharacterRead == null || mOTAGattCharacterWrite == null) {
                        DebugLog.e(TAG, "get charcter error");
                    } else {
                        if (mOTADataStreamCallback != null) {
                            mOTADataStreamCallback.onConnected();
                        }
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            DebugLog.e(TAG, "读取成功  " + status + " ::: " + Arrays.toString(characteristic.getValue()));
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The value is turned into a String and back into bytes with the platform default
                // charset before BLEUtils.analysisResultCompFactory receives it.
                String strVal = new String(characteristic.getValue());
                byte[] resultData = strVal.getBytes();
                BLEUtils.analysisResultCompFactory(resultData);
            }
            // Forwarded to the OTA stream whatever the status, so the OTA side has to check status
            // itself. Reads of other characteristics are not forwarded.
            if (characteristic == mOTAGattCharacterRead) {
                if (mOTADataStreamCallback != null) {
                    mOTADataStreamCallback.onCharacteristicRead(characteristic, status);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String trim = "";
            // Successful writes are only logged. A failure to build the String is caught so the
            // log line still runs.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    trim = new String(characteristic.getValue());
                } catch (Exception e) {
                    DebugLog.e(TAG, "写入失败  " + status + " ::: ");
                }
                DebugLog.e(TAG, "写入成功  " + trim + " ::: " + Arrays.toString(characteristic.getValue()));

            }
            // Only OTA write completions are passed on; completions on the command write
            // characteristic end here.
            if (characteristic == mOTAGattCharacterWrite) {
                if (mOTADataStreamCallback != null) {
                    mOTADataStreamCallback.onCharacteristicWrite(characteristic, status);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Matched by reference against the objects cached in onServicesDiscovered. Command
            // read and audio notifications go to the main stream callback, OTA read notifications
            // go to the OTA callback, and anything else is dropped.
            if (characteristic == mGattCharacterRead) {
                if (mBleDataStreamCallback != null) {
                    mBleDataStreamCallback.onCharacteristicChanged(characteristic);
                }
            } else if (characteristic == mGattCharacterAudio) {
                if (mBleDataStreamCallback != null) {
                    mBleDataStreamCallback.onCharacteristicAudioNotify(characteristic);
                }
            } else if (characteristic == mOTAGattCharacterRead) {
                if (mOTADataStreamCallback != null) {
                    mOTADataStreamCallback.onCharacteristicChanged(characteristic);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Chains the second notification setup. Android GATT handles one outstanding operation
            // at a time, so the audio descriptor is written only after the command-channel
            // descriptor write completes. Completed writes on the audio and OTA descriptors end
            // here.
            if (descriptor.getCharacteristic() == mGattCharacterRead) {
                enableAudioNotify();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Set even when status reports a failure.
            isMtuReqSuc = true;
            DebugLog.d(TAG, "onMtuChanged() called with: gatt = [" + gatt + "], mtu = [" + mtu + "], status = [" + status + "]");
            // Worked example: a negotiated MTU of 247 gives 242 usable bytes, while a failed
            // negotiation keeps 20.
            int tempMtu = 20;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                tempMtu = mtu - 5; //可用长度按 mtu 减去 5 计算
            }
            DebugLog.v(TAG, "onMtuChanged: " + tempMtu);
            // The main and OTA streams receive the same reduced size.
            mMtuSize = tempMtu;
            if (mBleDataStreamCallback != null) {
                mBleDataStreamCallback.onMtuChanged(tempMtu);
            }
            if (mOTADataStreamCallback != null) {
                mOTADataStreamCallback.onMtuChanged(tempMtu);
            }
        }
    };


    /**
     * 连接状态监听
     **/
    private List<IBleConnectResultCallback> mConnectResultCallbacks = new ArrayList<>();


    /**
     * 移除监听
     *
     * @param iBleConnectResultCallback
     */
    public void removeConnectResultCallback(IBleConnectResultCallback iBleConnectResultCallback) {
        // This is the same list handed to BleCore in connect. Removing a listener that is not in
        // it does nothing.
        mConnectResultCallbacks.remove(iBleConnectResultCallback);
    }

    /**
     * 移除监听
     */
    public void removeBleConnectResultCallback() {
        // Clears only the single callback given to connect; listeners in mConnectResultCallbacks
        // are untouched.
        mBleConnectResultCallback = null;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // The flag is cleared before BleCore tears down the connection. The cached characteristics
        // and mBluetoothGatt stay as they are until the next discovery or connect.
        isBleConnected = false;
        mBleCore.disconnect();
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopScan() {
        mBleCore.stopScan();
    }

    public BluetoothGatt getmBluetoothGatt() {
        return mBluetoothGatt;
    }

    /**
     * Public, yet the GATT callback always goes back through getInstance, so a second instance
     * would send its handle lookups and disconnects to the singleton.
     */
    public BleHelper() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile BleHelper mInstance;

    public static BleHelper getInstance() {
        if (mInstance == null) {
            synchronized (BleHelper.class) {
                if (mInstance == null) {
                    mInstance = new BleHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 开始OTA过程
     *
     * @param callback
     */
    public void startOta(IResponseResultCallback callback) {
        // Every command method follows this shape. A map holding the opt code and a fresh sequence
        // number is serialized by RequestDataPacket, then wrapped in a RequestParam carrying the
        // same number and callback, then queued by sendRequestData. Here ctrl 1 goes along with
        // the OTA start code.
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_OTA_START);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("ctrl", 1);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 获取音频文件列表
     */
    public void getFileList(IResponseResultCallback callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_AUDIO_FILE_LIST);
        // Uses the fixed GET_FILE_LIST_OPT_NUM instead of getOptNum, so this request does not
        // advance the shared counter and every file-list request carries the same number.
        param.put("optNum", BleConstants.GET_FILE_LIST_OPT_NUM);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(BleConstants.GET_FILE_LIST_OPT_NUM)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 获取设备信息
     *
     * @param callback
     */
    public void getDeviceInfo(IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_SYSTEM_INFO);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .optNum(optNum)
                .callback(callback)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 设置关机时间
     *
     * @param powerOffTime
     * @param callback
     */
    public void setShutdownTime(int powerOffTime, IResponseResultCallback callback) {
        // powerOffTime is sent as given, with no range check here.
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_SET_SHUTDOWN_TIME);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("powerOffTime", powerOffTime);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 重置设备
     */
    public void resetDevice(IResponseResultCallback callback) {

        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_APP_RESET_DEVICES);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 获取音轨信息
     */
    public void getTrackInfo(IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_TRACK_INFO);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 获取音轨数据
     */
    public void getTrackData(int getNum, int getType, IResponseResultCallback callback) {
        // getNum and getType are forwarded unchecked, like every other argument in these command
        // builders.
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_TRACK_DATA);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("getNum", getNum);
        param.put("getType", getType);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 远程数据包
     */
    public void remoteTrackPacket(IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // The opt code is a literal here rather than a BleConstants value.
        param.put("opt", 62020);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }


    /**
     * (opt:62003)录音控制命令, 0 暂停，1 开始，2，停止，3恢复
     */
    public void sendRecordCommand(int ctrl, IResponseResultCallback callback) {
        // Validation runs before getOptNum. A rejected ctrl reports ERROR_PARAM through the
        // callback without using a sequence number or queuing anything.
        if (BleConstants.RECORD_START != ctrl && BleConstants.RECORD_STOP != ctrl && BleConstants.RECORD_PAUSE != ctrl && BleConstants.RECORD_RESUME != ctrl) {
            if (callback != null) {
                callback.onError(ErrorCode.ERROR_PARAM);
            }
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_RECORD_CONTROL);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("ctrl", ctrl);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }


    /**
     * 获取某个音轨文件信息
     */
    public void getOneFileInfo(String fileName, IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_GET_FILE_INFO);
        // fileName is put into the map as given; HashMap accepts null, so a null name still
        // becomes an entry.
        param.put("fileName", fileName);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .optNum(optNum)
                .callback(callback)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 删除文件列表
     */
    public void deleteFiles(List<String> list, IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_DELETE_AUDIO_FILE);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        // The list goes into the payload as it is; its encoding is left to RequestDataPacket.
        param.put("list", list);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * (opt :62012) 设备绑定（解绑）
     * <p>
     * unbind 为 1 时解绑，不填时绑定
     */
    public void setDeviceBind(String userId, boolean bind, IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", 62012);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("userId", userId);
        // audType is always 0. The unbind key is present only when bind is false, and leaving it
        // out means bind.
        param.put("audType", 0);
        if (!bind) {
            param.put("unbind", BleConstants.UNBIND_DEVICE);
        }
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * (opt :62006)重命名音轨文件
     */
    public void renameFile(String newName, String oldName, IResponseResultCallback callback) {
        // Both names go into the payload unchecked; nothing here requires them to differ or be
        // non-null.
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_RENAME_AUDIO_FILE);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("oldName", oldName);
        param.put("newName", newName);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 写SN信息
     *
     * @param callback
     */
    public void writeSN(IResponseResultCallback callback) {
        Map<String, Object> param = new HashMap<>();
        // Like startOta this sends ctrl 1, but with its own literal opt code.
        param.put("opt", 62013);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("ctrl", 1);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }


    /**
     * 发送包
     *
     * @param requestParam
     */
    private void sendRequestData(RequestParam requestParam) {
        DebugLog.d(TAG, "request sendRequestData");
        // During the barrier the request is discarded silently. No error reaches its callback,
        // even though the caller has already used a sequence number for it.
        if (isPushBarrier()) {
            DebugLog.d(TAG, "ota pushing, return");
            return;
        }
        // From here BleRequestQueueCtrl holds the request together with its callback.
        mRequestControl.addRequest(requestParam);
    }

    /**
     * 检查权限
     *
     * @param permission
     * @return
     */
    private boolean checkPermission(String permission) {
        // Uses Context.checkSelfPermission, which exists from API level 23.
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否连接上蓝牙
     *
     * @return
     */
    public boolean isBleConnected() {
        // Set true only by a discovery that found all three main characteristics, and set false
        // only by disconnect.
        return isBleConnected;
    }


    /**
     * Set by onMtuChanged on its first report, whether or not the negotiation succeeded.
     */
    private boolean isMtuReqSuc = false;

    /**
     * 获取发包编号
     *
     * @return
     */
    private int getOptNum() {
        // Worked example on one thread: with the counter at 65533 a call returns 65533 and leaves
        // 65534. The next call returns 65534 and, since that is at least 0xFFFE, resets the
        // counter to 1. Issued numbers therefore run from 1 to 65534 and 0 is not used.
        int temp = mOptNum.getAndIncrement();
        if (temp >= 0xFFFE) {
            mOptNum.set(1);
        }
        DebugLog.d(TAG, "getOptNum " + mOptNum);
        return temp;
    }

    public BluetoothGattCharacteristic getmGattCharacterRead() {
        return mGattCharacterRead;
    }

    public BluetoothGattCharacteristic getmGattCharacterWrite() {
        return mGattCharacterWrite;
    }

    /**
     * 设置回调监听
     *
     * @param iBleDataStreamCallback
     */
    public void setmBleDataStreamCallback(IBleDataStreamCallback iBleDataStreamCallback) {
        // Plain assignment, so there is one stream callback at a time. Passing null stops delivery
        // of connection, command, audio and MTU events.
        mBleDataStreamCallback = iBleDataStreamCallback;
    }

    public void setOTADataStreamCallback(IBleDataStreamCallback iBleDataStreamCallback) {
        mOTADataStreamCallback = iBleDataStreamCallback;
    }

    /**
     * 使能OTA特征通知
     */
    public void enableOta() {
        DebugLog.d(TAG, "enableOta");
        // Does nothing unless service discovery found both OTA characteristics, so it has to
        // follow the OTA stream's onConnected.
        if (mOTAGattCharacterRead != null && mOTAGattCharacterWrite != null) {
            enableOTANotify();
        }
    }

    /**
     * OTA Notification使能开启通知功能
     */
    private void enableOTANotify() {
        DebugLog.d(TAG, "enableOTANotify");
        mOTAGattCharacterRead.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // Notifications need both this local registration and the remote configuration descriptor
        // write. That write completes in onDescriptorWrite, which chains nothing for the OTA
        // channel.
        mBluetoothGatt.setCharacteristicNotification(mOTAGattCharacterRead, true);
        BluetoothGattDescriptor descriptor = mOTAGattCharacterRead.getDescriptor(UUID.fromString(BleConstants.CLIENT_CHARACTERISTIC_CONFIGURATION));
        if (descriptor != null) {
            DebugLog.d(TAG, "enableOTANotify find descriptor, write");
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Notification使能开启通知功能
     */
    private void enableNotify() {
        // Called from service discovery only after all three main characteristics were found, so
        // none of them is null here.
        mGattCharacterRead.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.setCharacteristicNotification(mGattCharacterRead, true);
        BluetoothGattDescriptor descriptor = mGattCharacterRead.getDescriptor(UUID.fromString(BleConstants.CLIENT_CHARACTERISTIC_CONFIGURATION));
        DebugLog.d(TAG, "enableNotify find descriptor, write");
        if (descriptor != null) {
            DebugLog.d(TAG, "enableNotify find descriptor, write");
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        } else {
            // Without a configuration descriptor there is no write to wait for, so the audio
            // channel is set up straight away.
            enableAudioNotify();
        }
    }

    /**
     * AudioNotification使能开启通知功能
     */
    private void enableAudioNotify() {
        DebugLog.d(TAG, "enableAudioNotify");
        // This is called once the command channel's descriptor write has completed, so the two
        // descriptor writes do not overlap.
        mGattCharacterAudio.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        mBluetoothGatt.setCharacteristicNotification(mGattCharacterAudio, true);
        // The audio descriptor write is the last step of the chain; its completion triggers
        // nothing further.
        BluetoothGattDescriptor descriptor = mGattCharacterAudio.getDescriptor(UUID.fromString(BleConstants.CLIENT_CHARACTERISTIC_CONFIGURATION));
        if (descriptor != null) {
            DebugLog.d(TAG, "enableAudioNotify find descriptor, write");
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 连接成功后调用的蓝牙回调方法（用于处理相关逻辑）
     */
    private void onBleConnectSuc() {
        // Only the single callback from connect is told here; this class never iterates the
        // listener list handed to BleCore.
        if (mBleConnectResultCallback != null) {
            mBleConnectResultCallback.connected();
        }
    }

    /**
     * 设置时间
     *
     * @param callback
     */
    public void setDeviceTime(IResponseResultCallback callback) {
        // All fields come from one Calendar snapshot in the default time zone, so they are
        // consistent with each other; the hour uses the 24-hour field.
        Calendar mCalendar = Calendar.getInstance();

        int year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads as 2 and is sent as mon 3.
        int month = mCalendar.get(Calendar.MONTH);
        month += 1;  //系统获取需要+1
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int min = mCalendar.get(Calendar.MINUTE);
        int sec = mCalendar.get(Calendar.SECOND);

        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_SET_SYSTEM_TIME);
        int optNum = getOptNum();
        param.put("optNum", optNum);
        param.put("year", year);
        param.put("mon", month);
        param.put("day", day);
        param.put("hour", hour);
        param.put("min", min);
        param.put("sec", sec);
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 获取文件
     *
     * @param fileName
     * @param chunkSize
     * @param startChunk
     * @param endChunk
     * @param callback
     */
    public void getFile(String fileName, int chunkSize, int startChunk, int endChunk, IFileGetCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("opt", BleConstants.OPT_START_FILE_UPLOAD_AUDIO);
        int optNum = getOptNum();
        // The caller gets the sequence number before the request is queued, and still gets it if
        // the push barrier then drops the request.
        if (callback != null) {
            callback.onOptNumCallback(optNum);
        }
        param.put("optNum", optNum);
        param.put("fileName", fileName);
        param.put("startChunk", startChunk);
        param.put("uploadChunkSize", chunkSize);
        // endChunk is sent only when positive. For example, startChunk 0 with endChunk 0 sends
        // only the start chunk and chunk size.
        if (endChunk > 0) {
            param.put("endChunk", endChunk);
        }
        String content = RequestDataPacket.getRequestData(param);
        RequestParam requestParam = new RequestParam.Builder()
                .param(content)
                .callback(callback)
                .optNum(optNum)
                .build();
        sendRequestData(requestParam);
    }

    /**
     * 停止录音
     */
    public void stopRecording(IResponseResultCallback callback) {
        // The four record wrappers always pass one of the accepted constants, so sendRecordCommand
        // never rejects them.
        sendRecordCommand(BleConstants.RECORD_STOP, callback);
    }


    /**
     * 恢复录音
     */
    public void resumeRecording(IResponseResultCallback callback) {
        sendRecordCommand(BleConstants.RECORD_RESUME, callback);
    }

    /**
     * 暂停录音
     */
    public void pauseRecordCommand(IResponseResultCallback callback) {
        sendRecordCommand(BleConstants.RECORD_PAUSE, callback);
    }

    /**
     * 开始录音
     */
    public void startRecording(IResponseResultCallback callback) {
        sendRecordCommand(BleConstants.RECORD_START, callback);
    }

    /**
     * 设置语音数据通知监听
     *
     * @param iBleAudioDataNotifyCallback
     */
    public void setAudioDataCallback(IBleAudioDataNotifyCallback iBleAudioDataNotifyCallback) {
        // mRequestControl is set only in init. Before that, this method and every listener setter
        // below silently do nothing.
        if (mRequestControl != null) {
            mRequestControl.setAudioDataCallback(iBleAudioDataNotifyCallback);
        }
    }

    /**
     * 移除语音数据通知数据
     */
    public void removeAudioDataCallback() {
        if (mRequestControl != null) {
            mRequestControl.removeAudioDataCallback();
        }
    }

    /**
     * 设置文件数据通知监听
     *
     * @param iFileDataNotifyCallback
     */
    public void setFileDataNotifyCallback(IFileDataNotifyCallback iFileDataNotifyCallback) {
        if (mRequestControl != null) {
            mRequestControl.setFileDataNotifyCallback(iFileDataNotifyCallback);
        }
    }

    /**
     * 移除文件数据通知监听
     */
    public void removeFileDataNotifyCallback() {
        if (mRequestControl != null) {
            mRequestControl.removeFileDataNotifyCallback();
        }
    }


    /**
     * 停止获取语音数据
     */
    public void stopAudioData() {
        // Delegated to the queue controller; before init this call is only logged.
        DebugLog.e(TAG, "stopAudioData");
        if (mRequestControl != null) {
            mRequestControl.stopAudioData();
        }
    }

    public boolean isPushBarrier() {
        return isPushBarrier;
    }

    /**
     * Raising the barrier makes sendRequestData drop every command until it is lowered again;
     * listener setters and stream callbacks are not affected.
     */
    public void setPushBarrier(boolean pushBarrier) {
        isPushBarrier = pushBarrier;
    }

    public BluetoothGattCharacteristic getOTAGattCharacterRead() {
        return mOTAGattCharacterRead;
    }

    public BluetoothGattCharacteristic getOTAGattCharacterWrite() {
        return mOTAGattCharacterWrite;
    }

    /**
     * 添加OTA通知回调
     *
     * @param listener
     */
    public void addOtaNotifyListener(IOtaNotifyListener listener) {
        if (mRequestControl != null) {
            mRequestControl.addOtaNotifyListener(listener);
        }
    }

    /**
     * 设置录音状态变化通知监听
     *
     * @param listener
     */
    public void setRecordNotifyListener(IRecordStateChangeListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setRecordNotifyListener(listener);
        }
    }

    /**
     * 设置磁盘满通知监听
     *
     * @param listener
     */
    public void setFullDiskListener(IFullDiskListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setFullDiskListener(listener);
        }
    }

    /**
     * 设置充电状态通知监听
     *
     * @param listener
     */
    public void setChargingNotifyListener(IChargingNotifyListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setChargingNotifyListener(listener);
        }
    }

    /**
     * 设置低电量状态通知监听
     *
     * @param listener
     */
    public void setLowBatteryListener(ILowBatteryListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setLowBatteryListener(listener);
        }
    }

    /**
     * 设置新录音文件生成通知监听
     *
     * @param listener
     */
    public void setNewRecFileNotifyListener(INewRecFileNotifyListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setNewRecFileNotifyListener(listener);
        }
    }

    /**
     * 移除OTA通知回调
     *
     * @param listener
     */
    public void removeOtaNotifyListener(IOtaNotifyListener listener) {
        if (mRequestControl != null) {
            mRequestControl.removeOtaNotifyListener(listener);
        }
    }

    /**
     * 设置日志数据通知监听
     *
     * @param listener
     */
    public void setLogNotifyListener(IDeviceLogNotifyListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setLogNotifyListener(listener);
        }
    }

    /**
     * 设置校验用户ID监听
     *
     * @param listener
     */
    public void setCheckUserIdListener(ICheckUserIdListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setCheckUserIdListener(listener);
        }
    }

    /**
     * 设置设备关机监听
     *
     * @param listener
     */
    public void setDevicePowerOffListener(IDevicePowerOffListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setDevicePowerOffListener(listener);
        }
    }

    /**
     * 设置电池温度监听
     *
     * @param listener
     */
    public void setBatteryTemperatureListener(IBatteryTempListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setBatteryTemperatureListener(listener);
        }
    }

    /**
     * 设置磁盘挂载通知监听
     *
     * @param listener
     */
    public void setDiskMountListener(IDiskMountListener listener) {
        if (mRequestControl != null) {
            mRequestControl.setDiskMountListener(listener);
        }
    }

    /**
     * 设置轨道查询状态监听
     *
     * @param listener
     */
    public void setTrackInfoListener(ITrackInfoListener listener) {
        // As with the other setters, a call made before init is ignored without an error.
        if (mRequestControl != null) {
            mRequestControl.setTrackInfoListener(listener);
        }
    }
}
