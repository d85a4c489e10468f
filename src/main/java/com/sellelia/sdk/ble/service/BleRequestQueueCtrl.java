/*
 * Serializes BLE requests through a process-wide singleton: addRequest checks the connection and
 * payload, then queues the RequestParam on a blocking queue drained by one DataStreamRunnable on a
 * single-thread executor. The runnable and the BleResponseDispatcher share one map from Integer
 * keys to response callbacks, and the dispatcher also holds every notification listener that the
 * setters pass through. Each queued request restarts a 30-second timer on the main looper; if it
 * fires, the dispatcher's temporary result is cleared and the runnable is told of the timeout.
 * destroy empties the queue, stops the worker and executor and tears down the dispatcher.
 */
package com.sellelia.sdk.ble.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IBatteryTempListener;
import com.sellelia.sdk.ble.api.IBleAudioDataNotifyCallback;
import com.sellelia.sdk.ble.api.IChargingNotifyListener;
import com.sellelia.sdk.ble.api.ICheckUserIdListener;
import com.sellelia.sdk.ble.api.IDeviceLogNotifyListener;
import com.sellelia.sdk.ble.api.IDevicePowerOffListener;
import com.sellelia.sdk.ble.api.IDiskMountListener;
import com.sellelia.sdk.ble.api.IFileDataNotifyCallback;
import com.sellelia.sdk.ble.api.IFullDiskListener;
import com.sellelia.sdk.ble.api.ILowBatteryListener;
import com.sellelia.sdk.ble.api.INewRecFileNotifyListener;
import com.sellelia.sdk.ble.api.IRecordStateChangeListener;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.ble.api.ITrackInfoListener;
import com.sellelia.sdk.ble.handler.BleResponseDispatcher;
import com.sellelia.sdk.ble.handler.DataStreamRunnable;
import com.sellelia.sdk.ble.ota.IOtaNotifyListener;
import com.sellelia.sdk.common.consts.ErrorCode;
import com.sellelia.sdk.common.entity.RequestParam;
import com.sellelia.sdk.common.util.DebugLog;
import com.sellelia.sdk.common.util.StringUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class BleRequestQueueCtrl {
    private final String TAG = BleRequestQueueCtrl.class.getSimpleName();
    public static final int MSG_TIMEOUT = 107;
    /**
     * 30 * 1000 ms, so 30 s after the latest queued request before requestTimeout runs.
     */
    private static final long OVER_TIME = 30 * 1000;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile BleRequestQueueCtrl mInstance;
    private BlockingQueue<RequestParam> mBlockingQueue;
    private boolean isDestroy = false;
    /**
     * A single worker thread, so only one DataStreamRunnable drains the queue at a time.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private ConcurrentHashMap<Integer, IResponseResultCallback> mRequestParamMap;
    private DataStreamRunnable mRunnable;
    private BleResponseDispatcher mDispatcher;

    private BleRequestQueueCtrl() {
        mBlockingQueue = new LinkedBlockingQueue<>();
        // mHandler is a field initializer, so it already exists when this body hands it to the
        // dispatcher; the same map goes to the dispatcher here and to the runnable in
        // startRequest.
        mDispatcher = new BleResponseDispatcher(mHandler);
        mRequestParamMap = new ConcurrentHashMap<>();
        mDispatcher.setRequestParamMap(mRequestParamMap);
    }

    public static BleRequestQueueCtrl getInstance() {
        if (mInstance == null) {
            synchronized (BleRequestQueueCtrl.class) {
                if (mInstance == null) {
                    mInstance = new BleRequestQueueCtrl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 增加新的请求
     */
    public void addRequest(RequestParam param) {
        // A null request is dropped without any callback.
        if (param == null) {
            return;
        }
        IResponseResultCallback callback = param.getCallback();
        // A link BleHelper reports as down fails at once with ERROR_BLE_DISCONNECTED instead of
        // being queued.
        if (!BleHelper.getInstance().isBleConnected()) {
            DebugLog.d(TAG, "request ble unconnected");
            if (callback != null) {
                callback.onError(ErrorCode.ERROR_BLE_DISCONNECTED);
            }
            return;
        }
        // An empty payload is rejected with ERROR_PARAM; each rejection reaches a callback only if
        // one was supplied.
        if (StringUtil.isEmpty(param.getParam())) {
            DebugLog.d(TAG, "request param is null");
            if (callback != null) {
                callback.onError(ErrorCode.ERROR_PARAM);
            }
            return;
        }
        sendRequestData(param);
    }


    /**
     * Skips addRequest's connection and payload checks; synchronized so the offer, timer reset and
     * worker start of one request do not interleave with another's.
     */
    public synchronized void sendRequestData(RequestParam param) {
        DebugLog.d(TAG, "request sendRequestData");
        offerBuff(param);
    }

    public void destroy() {
        // The queue and worker are cleared first, then the executor is shut down and nulled, then
        // the dispatcher is destroyed.
        isDestroy = true;
        cleanQueue();
        mExecutorService.shutdown();
        mExecutorService = null;
        mDispatcher.destroy();
    }


    private void cleanQueue() {
        // Removing all handler messages cancels a pending timeout so requestTimeout cannot reach a
        // destroyed runnable.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mBlockingQueue != null) {
            mBlockingQueue.clear();
        }

        if (mRunnable != null) {
            mRunnable.destroy();
            mRunnable = null;
        }
    }


    /**
     * Runs on the main thread, so requestTimeout does too, while the runnable works on the
     * executor thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMEOUT:
                    requestTimeout();
                    break;
                default:
                    break;
            }
        }
    };

    private void startRequest() {
        // The runnable is created and submitted once; later requests only feed the shared queue it
        // drains. It stays set until cleanQueue, so a failed submit is only logged.
        if (mRunnable == null) {
            DebugLog.d(TAG, "request start thread");
            mRunnable = new DataStreamRunnable(mDispatcher, mBlockingQueue, mRequestParamMap);
            try {
                mExecutorService.submit(mRunnable);
            } catch (Exception e) {
                DebugLog.e(TAG, "thread has run", e);
            }
        }
    }

    private void handleQueue() {
        DebugLog.d(TAG, "request handleQueue");
        // Removing then resending restarts the window on every new request, so requests at 0 s and
        // 20 s time out at 50 s.
        mHandler.removeMessages(MSG_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, OVER_TIME);
        startRequest();
    }


    /**
     * 加入命令队列
     */
    private void offerBuff(RequestParam param) {
        DebugLog.d(TAG, "request offerBuff");
        // An unbounded LinkedBlockingQueue accepts the offer without blocking or a capacity
        // failure.
        if (mBlockingQueue != null) {
            mBlockingQueue.offer(param);
        }
        handleQueue();
    }


    private void requestTimeout() {
        // The message being handled is already off the queue, so this removes only another
        // MSG_TIMEOUT still pending.
        if (mHandler != null && mHandler.hasMessages(MSG_TIMEOUT)) {
            mHandler.removeMessages(MSG_TIMEOUT);
        }

        // Clears the dispatcher's temporary result before handing the timeout to the runnable;
        // each step is skipped when its object is absent.
        if (mDispatcher != null) {
            mDispatcher.clearTmpResult();
        }

        if (mRunnable != null) {
            mRunnable.overTime();
        }
    }


    /**
     * These setters and removers only forward to the dispatcher, which the constructor creates, so
     * it is never null here.
     */
    public void setRecordNotifyListener(IRecordStateChangeListener listener) {
        mDispatcher.addRecordNotifyListener(listener);
    }

    public void removeRecordNotifyListener(IRecordStateChangeListener listener) {
        mDispatcher.removeRecordNotifyListener(listener);
    }

    public void setAudioDataCallback(IBleAudioDataNotifyCallback audioDataCallback) {
        mDispatcher.setAudioDataNotifyCallback(audioDataCallback);
    }

    public void removeAudioDataCallback() {
        mDispatcher.removeAudioDataCallback();
    }

    public void removeFileDataNotifyCallback() {
        mDispatcher.removeFileDataNotifyCallback();
    }

    public void setFileDataNotifyCallback(IFileDataNotifyCallback fileDataNotifyCallback) {
        mDispatcher.setFileDataNotifyCallback(fileDataNotifyCallback);
    }

    public void setFullDiskListener(IFullDiskListener listener) {
        mDispatcher.setFullDiskListener(listener);
    }

    public void setLowBatteryListener(ILowBatteryListener listener) {
        mDispatcher.setLowBatteryListener(listener);
    }

    public void setNewRecFileNotifyListener(INewRecFileNotifyListener listener) {
        mDispatcher.setNewRecFileNotifyListener(listener);
    }

    public void setChargingNotifyListener(IChargingNotifyListener listener) {
        mDispatcher.setChargingNotifyListener(listener);
    }

    public void addOtaNotifyListener(IOtaNotifyListener listener) {
        mDispatcher.addOtaNotifyListener(listener);
    }

    public void removeOtaNotifyListener(IOtaNotifyListener listener) {
        mDispatcher.removeOtaNotifyListener(listener);
    }

    public void setLogNotifyListener(IDeviceLogNotifyListener listener) {
        mDispatcher.setLogNotifyListener(listener);
    }

    public void setDevicePowerOffListener(IDevicePowerOffListener listener) {
        mDispatcher.setDevicePowerOffListener(listener);
    }

    /**
     * 通知立即停止发送音频数据
     */
    public void stopAudioData() {
        DebugLog.e(TAG, "stopAudioData");
        // Does nothing before the first request starts a worker or after cleanQueue.
        if (mRunnable != null) {
            mRunnable.stopAudioData();
        }
    }

    public void setCheckUserIdListener(ICheckUserIdListener checkUserIdListener) {
        mDispatcher.setCheckUserIdListener(checkUserIdListener);
    }

    public void setBatteryTemperatureListener(IBatteryTempListener batteryTempListener) {
        mDispatcher.setBatteryTemperatureListener(batteryTempListener);
    }

    public void setDiskMountListener(IDiskMountListener diskMountListener) {
        mDispatcher.setDiskMountListener(diskMountListener);
    }

    public void setTrackInfoListener(ITrackInfoListener trackInfoListener) {
        mDispatcher.setTrackInfoListener(trackInfoListener);
    }

}
