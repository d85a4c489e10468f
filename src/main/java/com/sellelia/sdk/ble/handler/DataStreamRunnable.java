/*
 * Runs one worker loop that takes BLE requests from a shared blocking queue one at a time. For
 * each request it writes the parameter string as UTF-8 to the write characteristic, then reads the
 * read characteristic and reports the outcome through IDataStreamResult. The instance registers
 * itself with BleHelper as the GATT data-stream callback, so write, read, notify and audio events
 * arrive on other threads while run() may still be inside handleRequest. Three flags track
 * completion: a result is delivered only when the write phase has ended (willOver) and a result
 * exists (hasResult), and isOver lets onResult fire at most once per request. Audio notifications
 * go straight to a DataHandler.
 */
package com.sellelia.sdk.ble.handler;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.sellelia.sdk.BleHelper;
import com.sellelia.sdk.ble.api.IBleDataStreamCallback;
import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.ble.api.IResponseResultCallback;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.RequestParam;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.sellelia.sdk.common.util.DebugLog;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

public class DataStreamRunnable implements Runnable, IBleDataStreamCallback {

    private final String TAG = DataStreamRunnable.class.getSimpleName();
    /**
     * Source of pending requests; run() blocks on take() until one arrives, so only one request is
     * handled at a time.
     */
    private BlockingQueue<RequestParam> mBlockingQueue;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mCharactWrite;
    private BluetoothGattCharacteristic mCharactRead;
    /**
     * Shared with the producer side: maps each request's operation number to its callback, and is
     * filled before the request is written.
     */
    private ConcurrentHashMap<Integer, IResponseResultCallback> mRequestParamMap;
    private IDataStreamResult streamListener;


    /**
     * Milliseconds the write-callback thread sleeps between a successful write and the follow-up
     * read.
     */
    private final int DELAY_READ = 200;
    /**
     * When true, a successful write callback skips the read; handleRequest sets it to false before
     * each write.
     */
    private boolean isBlockWrite = false;
    /**
     * Ends the loop, but it is checked only at the top of each iteration: a request already taken
     * still runs, and a thread waiting in take() keeps waiting.
     */
    private boolean isInterrupt = false;

    private RequestParam mCurrentRequest;

    private ResponseBean streamResultEntity;
    /**
     * Per-request completion flags, cleared by resetCtrl() before each request; resultBack() shows
     * how they combine.
     */
    private boolean willOver = false, hasResult = false, isOver = false;

    private DataHandler mDataHandler;


    /**
     * Caches the current GATT and characteristics from BleHelper; refreshGatt() re-reads them
     * after a reconnect. The untyped map is used as Integer keys to callback values.
     */
    public DataStreamRunnable(IDataStreamResult streamListener,
                              BlockingQueue<RequestParam> queue,
                              ConcurrentHashMap requestParamMap) {
        this.streamListener = streamListener;
        mBlockingQueue = queue;
        mGatt = BleHelper.getInstance().getmBluetoothGatt();
        mCharactRead = BleHelper.getInstance().getmGattCharacterRead();
        mCharactWrite = BleHelper.getInstance().getmGattCharacterWrite();
        mDataHandler = new DataHandler(streamListener);
        mRequestParamMap = requestParamMap;
    }

    @Override
    public void run() {

        DebugLog.d(TAG, "request run");

        DebugLog.i(TAG + "****", Thread.currentThread().getId() + " :thread：" + Thread.currentThread().getName());

        try {
            while (!isInterrupt) {
                // take() blocks; an interrupt of this thread throws here and ends the loop through
                // the catch below.
                RequestParam request = mBlockingQueue.take();
                //下面直接进行请求操作
                if (request.getCallback() != null) {
                    // Registered before the write is issued, keyed by operation number; requests
                    // without a callback are not put in the map.
                    mRequestParamMap.put(request.getOptNum(), request.getCallback());
                }

                mCurrentRequest = request;
                // The flags must be cleared before the write starts, because GATT callbacks for
                // this request may arrive on another thread at any point after it.
                resetCtrl();

                Thread.sleep(800);

                handleRequest(mCurrentRequest);
            }
            DebugLog.d(TAG, "loop end");
        } catch (Exception e) {
            DebugLog.e(TAG, "request error", e);
        }
    }

    private void handleRequest(RequestParam requestParam) {
        String json = requestParam.getParam();
        //更新requst回调函数为当前服务类
        BleHelper.getInstance().setmBleDataStreamCallback(this);
        DebugLog.i(TAG, "内容为：" + json + " \n 内容长度为：" + json.length());
        try {
            byte[] src = json.getBytes("utf-8");
            DebugLog.i(TAG, src + "字节数组长度  " + src.length + " : " + Arrays.toString(src));
            mCharactWrite.setValue(src);
            DebugLog.i(TAG, "***** " + new String(src) + "一次性写入数据, length: " + src.length);
            isBlockWrite = false;
            write();

        } catch (UnsupportedEncodingException e) {
            DebugLog.e(TAG, e.getMessage() + "  write出现异常");
        }

        DebugLog.e(TAG, "+++++++++++ 写入结束");

        // Reached whether or not the write succeeded; if a result such as a write error was
        // already recorded, it is delivered now, otherwise delivery waits for the read, a timeout
        // or destroy().
        writeOver();
    }

    //write 结束
    private void writeOver() {
        willOver = true;
        resultBack();
    }

    private void resetCtrl() {
        willOver = false;
        hasResult = false;
        isOver = false;
    }

    /**
     * Keeps the first result for the current request and ignores later ones, so a timeout after a
     * read, or a read after destroy(), cannot replace it; the attached callback comes from the
     * request being handled, or is null before any request.
     */
    private synchronized void setResult(String ret, String data) {
        if (hasResult) {
            DebugLog.d(TAG, "hasResult trigger, return");
            return;
        }
        hasResult = true;
        streamResultEntity = new ResponseBean(ret, data, mCurrentRequest == null ? null : mCurrentRequest.getCallback());
        resultBack();
    }

    /**
     * Called from the worker thread (writeOver) and from callback threads (setResult); whichever
     * arrives second fires onResult. Example: the read succeeds while handleRequest is still
     * running, so hasResult is true and willOver false, and nothing fires; writeOver then sets
     * willOver and delivers it.
     */
    private synchronized void resultBack() {
        if (isOver) {
            //已经回调了哦
            return;
        }
        if (willOver && hasResult) {
            isOver = true;
            if (streamListener != null) {
                streamListener.onResult(streamResultEntity);
            }
        }
    }

    /**
     * 处理普通消息
     *
     * @param data
     */
    private synchronized void notify(String data) {
        // Unsolicited characteristic changes are passed on with the current request's callback
        // instead of producing a result.
        DebugLog.d(TAG, "notify data:" + data);
        if (streamListener != null) {
            streamListener.onNotify(data, mCurrentRequest.getCallback());
        }
    }

    /**
     * 读取回调
     *
     * @param characteristic
     * @param status
     */
    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        String data = new String(characteristic.getValue());
        DebugLog.d(TAG, "onCharacteristicRead status:" + status + " data:" + data);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            setResult(BleConstants.SUCCESS, data);
        } else {
            // A failed read stops the loop after this request, besides recording READ_DATA_ERROR.
            isInterrupt = true;
            setResult(BleConstants.READ_DATA_ERROR, data);
        }
    }

    /**
     * 写入回调
     *
     * @param characteristic
     * @param status
     */
    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        try {
            String data = new String(characteristic.getValue());
            DebugLog.i(TAG, "onCharacteristicWrite status =" + status +
                    "  :: " + data);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // After a successful write, this callback thread sleeps DELAY_READ ms and then
                // starts the read whose callback supplies the result.
                if (!isBlockWrite) {
                    delay(DELAY_READ);
                    read();
                }
            } else {
                // A failed write stops the loop after this request and records WRITE_DATA_ERROR as
                // its result.
                isInterrupt = true;
                setResult(BleConstants.WRITE_DATA_ERROR, data);
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "error ", e);
        }
    }

    /**
     * 普通消息回调
     *
     * @param characteristic
     */
    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        DebugLog.d(TAG, "onCharacteristicChanged");
        notify(new String(characteristic.getValue()));
    }

    /**
     * 音频数据回调
     *
     * @param characteristic
     */
    @Override
    public void onCharacteristicAudioNotify(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();

        // Audio packets bypass the request and result flags entirely.
        mDataHandler.addAudioData(data);
    }

    /**
     * ble连接成功
     */
    @Override
    public void onConnected() {
        DebugLog.d(TAG, "onConnected");
        // A new connection can bring a new BluetoothGatt and new characteristics, so the cached
        // references are replaced.
        refreshGatt();
    }

    @Override
    public void onDescriptorRead(BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onMtuChanged(int status) {

    }

    public void refreshGatt() {
        DebugLog.d(TAG, "refreshGatt");
        mGatt = BleHelper.getInstance().getmBluetoothGatt();
        mCharactRead = BleHelper.getInstance().getmGattCharacterRead();
        mCharactWrite = BleHelper.getInstance().getmGattCharacterWrite();
    }

    private void read() {
        DebugLog.i(TAG, "~~~~~~~~~~~读取特征值");
        mGatt.readCharacteristic(mCharactRead);
    }

    private void write() {
        // Uses write-without-response; the boolean from writeCharacteristic only says whether the
        // write was started, and it is only logged.
        mCharactWrite.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        boolean isSuc = mGatt.writeCharacteristic(mCharactWrite);
        DebugLog.d(TAG, "write isSuc " + isSuc);
    }

    private void delay(int delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            DebugLog.i(TAG, "InterruptedException");
        }
    }

    //超时情况
    public void overTime() {
        DebugLog.e(TAG, "请求超时");
        // Records TIMEOUT with empty data; because setResult keeps only the first result, this
        // does nothing if a read or error already arrived.
        setResult(BleConstants.TIMEOUT, "");
    }

    //终止情况
    public void destroy() {
        DebugLog.e(TAG, "destroy");
        //退出线程，全局退出
        isInterrupt = true;
        //当前未返回，提前返回
        setResult(BleConstants.FORCE_INTERUPT, "");
        //停止语音传输
        mDataHandler.destroy();
    }


    //停止语音传输
    public void stopAudioData() {
        DebugLog.e(TAG, "stopAudioData");
        // Stops audio handling in DataHandler without ending the request loop.
        mDataHandler.stopAudioData();
    }
}
