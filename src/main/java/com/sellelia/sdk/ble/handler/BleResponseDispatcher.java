/*
 * Routes everything the device sends back over BLE to the SDK's callers. Text packets reach
 * onNotify, which joins fragments until one ends with the result suffix and then parses the JSON.
 * A device notification is parsed by the handler from NotifyHandlerFactory and passed to the
 * matching listener. A reply has its callback looked up by optNum in the shared request map and
 * posted on the Handler thread by onResult. Audio and file-data packets go straight to their
 * single callbacks; the request map must be set before replies arrive, and destroy ends use of the
 * object.
 */
package com.sellelia.sdk.ble.handler;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.sellelia.sdk.ble.api.IBatteryTempListener;
import com.sellelia.sdk.ble.api.IBleAudioDataNotifyCallback;
import com.sellelia.sdk.ble.api.IChargingNotifyListener;
import com.sellelia.sdk.ble.api.ICheckUserIdListener;
import com.sellelia.sdk.ble.api.IDataStreamResult;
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
import com.sellelia.sdk.ble.ota.IOtaNotifyListener;
import com.sellelia.sdk.ble.ota.OtaNotifyResult;
import com.sellelia.sdk.ble.service.BleRequestQueueCtrl;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.BaseBean;
import com.sellelia.sdk.common.entity.BatteryTempResult;
import com.sellelia.sdk.common.entity.CheckUserIdResult;
import com.sellelia.sdk.common.entity.DevicePowerOffResult;
import com.sellelia.sdk.common.entity.DiskMountResult;
import com.sellelia.sdk.common.entity.FullDiskResult;
import com.sellelia.sdk.common.entity.LogResult;
import com.sellelia.sdk.common.entity.NewRecFileResult;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.sellelia.sdk.common.entity.TrackInfoResult;
import com.sellelia.sdk.common.util.AbsNotifyHandler;
import com.sellelia.sdk.common.util.BatteryAmountResult;
import com.sellelia.sdk.common.util.ChargingStateResult;
import com.sellelia.sdk.common.util.DebugLog;
import com.sellelia.sdk.common.util.NotifyHandlerFactory;
import com.sellelia.sdk.common.util.RecordStateResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BleResponseDispatcher implements IDataStreamResult {
    private static final String TAG = "BleResponseDispatcher";
    /**
     * Handler on whose thread reply callbacks run; its queue also holds the request timeout
     * message, which onResult cancels.
     */
    private Handler mHandler;
    /**
     * Holds text packets that did not yet end with the result suffix; onNotify appends to it and
     * empties it once a full message is assembled or fails to parse.
     */
    private StringBuilder mTmpResult;
    /**
     * Pending request callbacks keyed by optNum; the map object is supplied from outside through
     * setRequestParamMap, so removals here and the clear in destroy act on the caller's map.
     */
    private ConcurrentHashMap<Integer, IResponseResultCallback> mRequestParamMap;

    private IFullDiskListener mFullDiskListener;
    private ILowBatteryListener mLowBatteryListener;
    private INewRecFileNotifyListener mNewRecFileNotifyListener;
    private IDeviceLogNotifyListener mLogNotifyListener;
    private IDevicePowerOffListener mDevicePowerOffListener;

    private IChargingNotifyListener mChargingNotifyListener;
    private ICheckUserIdListener mCheckUserIdListener;
    private IDiskMountListener mDiskMountListener;
    private ITrackInfoListener mTrackInfoListener;
    private IBatteryTempListener mBatteryTemperatureListener;

    /**
     * Record state and OTA notifications fan out to every listener in these lists, while each
     * other notification type has a single listener field that a later setter replaces.
     */
    private List<IOtaNotifyListener> mOtaNotifyListeners;
    private List<IRecordStateChangeListener> mRecordStateChangeListeners;
    //音频数据回调接口
    private IBleAudioDataNotifyCallback mAudioDataNotifyCallback;

    private IFileDataNotifyCallback mFileDataNotifyCallback;

    public BleResponseDispatcher(Handler handler) {
        this.mHandler = handler;
        mTmpResult = new StringBuilder();
        this.mRecordStateChangeListeners = new ArrayList<>();
        this.mOtaNotifyListeners = new ArrayList<>();
    }

    /**
     * Adding the same listener twice is ignored (contains uses equals), so a listener is called
     * once per notification.
     */
    public void addRecordNotifyListener(IRecordStateChangeListener listener) {
        if (!mRecordStateChangeListeners.contains(listener)) {
            mRecordStateChangeListeners.add(listener);
        }
    }

    /**
     * Must be called before any reply (non-notify packet) reaches onNotify, which uses this map
     * without a null check; destroy also clears it.
     */
    public void setRequestParamMap(ConcurrentHashMap<Integer, IResponseResultCallback> map) {
        this.mRequestParamMap = map;
    }

    public void removeRecordNotifyListener(IRecordStateChangeListener listener) {
        mRecordStateChangeListeners.remove(listener);
    }


    public void setFullDiskListener(IFullDiskListener mFullDiskListener) {
        this.mFullDiskListener = mFullDiskListener;
    }


    public void setLowBatteryListener(ILowBatteryListener mLowBatteryListener) {
        this.mLowBatteryListener = mLowBatteryListener;
    }

    public void setNewRecFileNotifyListener(INewRecFileNotifyListener mNewRecFileNotifyListener) {
        this.mNewRecFileNotifyListener = mNewRecFileNotifyListener;
    }

    public void setAudioDataNotifyCallback(IBleAudioDataNotifyCallback callback) {
        this.mAudioDataNotifyCallback = callback;
    }

    public void removeAudioDataCallback() {
        this.mAudioDataNotifyCallback = null;
    }

    public void removeFileDataNotifyCallback() {
        this.mFileDataNotifyCallback = null;
    }

    public void setFileDataNotifyCallback(IFileDataNotifyCallback mFileDataNotifyCallback) {
        this.mFileDataNotifyCallback = mFileDataNotifyCallback;
    }

    public void setChargingNotifyListener(IChargingNotifyListener mChargingNotifyListener) {
        this.mChargingNotifyListener = mChargingNotifyListener;
    }

    public void setLogNotifyListener(IDeviceLogNotifyListener mLogNotifyListener) {
        this.mLogNotifyListener = mLogNotifyListener;
    }

    public void addOtaNotifyListener(IOtaNotifyListener listener) {
        if (!mOtaNotifyListeners.contains(listener)) {
            mOtaNotifyListeners.add(listener);
        }
    }

    public void removeOtaNotifyListener(IOtaNotifyListener listener) {
        mOtaNotifyListeners.remove(listener);
    }


    public void setDevicePowerOffListener(IDevicePowerOffListener mDevicePowerOffListener) {
        this.mDevicePowerOffListener = mDevicePowerOffListener;
    }

    public void setCheckUserIdListener(ICheckUserIdListener mCheckUserIdListener) {
        this.mCheckUserIdListener = mCheckUserIdListener;
    }

    public void setBatteryTemperatureListener(IBatteryTempListener mBatteryTemperatureListener) {
        this.mBatteryTemperatureListener = mBatteryTemperatureListener;
    }

    public void setDiskMountListener(IDiskMountListener mDiskMountListener) {
        this.mDiskMountListener = mDiskMountListener;
    }

    public void setTrackInfoListener(ITrackInfoListener mTrackInfoListener) {
        this.mTrackInfoListener = mTrackInfoListener;
    }

    /**
     * 取消超时消息，并在 Handler 线程上把响应交给请求的回调
     *
     * @param entity 响应
     */
    @Override
    public void onResult(ResponseBean entity) {
        // Without a Handler nothing is done, not even cancelling the timeout.
        if (mHandler == null) return;
        // The timeout is cancelled before the null check, so any call, even with a null entity,
        // counts as the device having answered.
        if (mHandler.hasMessages(BleRequestQueueCtrl.MSG_TIMEOUT)) {
            mHandler.removeMessages(BleRequestQueueCtrl.MSG_TIMEOUT);
        }

        if (entity == null) return;
        DebugLog.e(TAG, "onResponse: errcode: " + entity.getErrCode() + "  data: " + entity.getData());
        final IResponseResultCallback callback = entity.getResultCallback();
        if (callback != null) {
            // Delivery is posted rather than called directly so the callback runs on the Handler's
            // thread, not on the thread that received the BLE data.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(entity);
                }
            });
        }
    }


    @Override
    public void onNotify(String content, IResponseResultCallback callback) {
        // Empty or null packets are ignored and leave any buffered fragment untouched.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        DebugLog.d(TAG, "content:" + content);
        // Example: a packet A without the suffix is buffered; a later packet B ending with the
        // suffix is joined as A+B, trimmed and parsed as one JSON message, while a single packet
        // that already ends with the suffix is parsed alone.
        if (!content.endsWith(BleConstants.RESULT_SUFFIX)) {
            //结果不完整，等待下一包结果
            DebugLog.d(TAG, "result not complete, wait next package");
            mTmpResult.append(content);
            return;
        }
        String tmp = mTmpResult.toString();
        if (!TextUtils.isEmpty(tmp)) {
            tmp += content;
        } else {
            tmp = content;
        }
        tmp = tmp.trim();
        DebugLog.d(TAG, "onResult, after handle: " + tmp);

        // Empties the buffer before parsing so the next message starts fresh whether or not this
        // one parses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mTmpResult.setLength(0);
        }
        try {
            JSONObject result = new JSONObject(tmp);
            // optInt returns 0 when the key is missing or not a number, so a message without
            // optNum is read as 0.
            final int opt = result.optInt("opt");
            final int optNum = result.optInt("optNum");
            // Notifications go through a parser chosen by opt; when the factory has no parser for
            // that opt the message is dropped.
            if (optNum == BleConstants.OPTNUM_NOTIFY) {
                //如果返回的结果中，获取不到optNum，说明是通知
                DebugLog.d(TAG, "receive device notify");
                AbsNotifyHandler handler = NotifyHandlerFactory.getHandler(opt);
                if (handler != null) {
                    DebugLog.d(TAG, "get handler, handle it");
                    BaseBean result1 = handler.parseResult(tmp);

                    // Notification listeners are called on the current thread, unlike reply
                    // callbacks, which onResult posts to the Handler.
                    deliveryNotifyResult(result1);
                }
            } else {
                // Replies are always wrapped with the SUCCESS code; if no callback is registered
                // under optNum the map yields null and onResult only cancels the timeout.
                onResult(new ResponseBean(BleConstants.SUCCESS, tmp, mRequestParamMap.get(optNum)));
                // The file-list request keeps its callback after a reply, so further file-list
                // replies with the same optNum reach the same callback; any other optNum is
                // answered once and removed.
                if (optNum != BleConstants.GET_FILE_LIST_OPT_NUM) {
                    mRequestParamMap.remove(optNum);
                }
            }

        } catch (JSONException e) {
            // A message that is not valid JSON is logged and dropped, and the buffer is cleared so
            // its fragments are not joined with the next message.
            DebugLog.e(TAG, "error", e);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                mTmpResult.setLength(0);
            }
        }

    }

    @Override
    public void onAudioNotify(byte[] opusBytes, int opusLength, List<Integer> channels, int sequence) {
        // Audio frames are dropped while no callback is set, including after
        // removeAudioDataCallback.
        if (mAudioDataNotifyCallback != null) {
            mAudioDataNotifyCallback.onAudioData(opusBytes, opusLength, channels, sequence);
        }
    }

    @Override
    public void onFileDataNotify(byte[] buffer, int len, int firstPacketSize, int fileID, boolean isLastData, int sequence) {
        if (mFileDataNotifyCallback != null) {
            mFileDataNotifyCallback.onFileDataNotify(buffer, len, firstPacketSize, fileID, isLastData, sequence);
        }
    }

    /**
     * Discards a half-assembled message so the next packet is not appended to stale text.
     */
    public void clearTmpResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mTmpResult.setLength(0);
        }
    }

    /**
     * Chooses the listener by the runtime type of the parsed bean; the first matching branch wins,
     * and a bean of any other type, or one whose listener is unset, is silently dropped.
     */
    private void deliveryNotifyResult(BaseBean result1) {
        DebugLog.d(TAG, "deliveryNotifyResult " + result1);
        if (result1 == null) return;

        if (result1 instanceof RecordStateResult) {
            DebugLog.d(TAG, "notify record state change ");
            if (mRecordStateChangeListeners == null || mRecordStateChangeListeners.isEmpty()) {
                return;
            }
            // Null entries in the list are skipped; every other registered listener receives the
            // same result object.
            for (IRecordStateChangeListener listener : mRecordStateChangeListeners) {
                if (listener == null) continue;
                listener.onStateChange((RecordStateResult) result1);
            }

        } else if (result1 instanceof ChargingStateResult) {
            //充电状态变化
            DebugLog.d(TAG, "notify charging state change ");
            if (mChargingNotifyListener != null) {
                mChargingNotifyListener.onStateChange((ChargingStateResult) result1);
            }
        } else if (result1 instanceof OtaNotifyResult) {
            //ota状态变化
            DebugLog.d(TAG, "notify ota state ");
            if (mOtaNotifyListeners == null || mOtaNotifyListeners.isEmpty()) {
                return;
            }
            for (IOtaNotifyListener listener : mOtaNotifyListeners) {
                if (listener == null) continue;
                listener.onOtaNotify((OtaNotifyResult) result1);
            }

        } else if (result1 instanceof FullDiskResult) {
            //硬盘状态变化 满
            DebugLog.d(TAG, "notify disk state change ");
            if (mFullDiskListener != null) {
                mFullDiskListener.onFullDiskNotify((FullDiskResult) result1);
            }
        } else if (result1 instanceof BatteryAmountResult) {
            //电量变化
            DebugLog.d(TAG, "notify battery state change ");
            if (mLowBatteryListener != null) {
                mLowBatteryListener.onLowBatteryNotify((BatteryAmountResult) result1);
            }
        } else if (result1 instanceof NewRecFileResult) {
            //有新的录音文件生成
            DebugLog.d(TAG, "notify new rec file ");
            if (mNewRecFileNotifyListener != null) {
                mNewRecFileNotifyListener.onNewRecFileNotify((NewRecFileResult) result1);
            }
        } else if (result1 instanceof LogResult) {
            DebugLog.d(TAG, "notify log ");
            if (mLogNotifyListener != null) {
                mLogNotifyListener.onLogNotify((LogResult) result1);
            }
        } else if (result1 instanceof DevicePowerOffResult) {
            //设备要关机
            DebugLog.d(TAG, "notify device power off ");
            if (mDevicePowerOffListener != null) {
                mDevicePowerOffListener.onDevicePowerOffNotify((DevicePowerOffResult) result1);
            }
        } else if (result1 instanceof CheckUserIdResult) {
            //对未进行USER ID校验进行通知
            DebugLog.d(TAG, "notify no USER ID validation is performed ");
            if (mCheckUserIdListener != null) {
                mCheckUserIdListener.onCheckUserIdNotify((CheckUserIdResult) result1);
            }
        } else if (result1 instanceof BatteryTempResult) {
            //对电池温度异常进行通知
            DebugLog.d(TAG, "notify Battery temperature anomaly ");
            if (mBatteryTemperatureListener != null) {
                mBatteryTemperatureListener.onBatteryTempNotify((BatteryTempResult) result1);
            }
        } else if (result1 instanceof DiskMountResult) {
            //硬盘挂载和未挂载升级
            DebugLog.d(TAG, "notify Disk mount and unmount escalation ");
            if (mDiskMountListener != null) {
                mDiskMountListener.onDiskMountNotify((DiskMountResult) result1);
            }
        } else if (result1 instanceof TrackInfoResult) {
            //埋点缓存过多或者埋点站过多
            DebugLog.d(TAG, "notify Too many buried cache or too many buried sites ");
            if (mTrackInfoListener != null) {
                mTrackInfoListener.onTrackInfoNotify((TrackInfoResult) result1);
            }
        }
    }

    /**
     * Requires setRequestParamMap to have run. Removes all pending Handler messages and posted
     * callbacks, so queued reply deliveries and the timeout are discarded; because the two
     * listener lists become null, the add and remove listener methods must not be called
     * afterward.
     */
    public void destroy() {
        mRequestParamMap.clear();
        mHandler.removeCallbacksAndMessages(null);
        mRecordStateChangeListeners.clear();
        mOtaNotifyListeners.clear();
        mOtaNotifyListeners = null;
        mRecordStateChangeListeners = null;
        mFullDiskListener = null;
        mAudioDataNotifyCallback = null;
        mFileDataNotifyCallback = null;
        mChargingNotifyListener = null;
        mNewRecFileNotifyListener = null;
        mLowBatteryListener = null;
        mDevicePowerOffListener = null;
    }
}
