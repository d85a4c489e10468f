/*
 * Passes received audio packets to a single FileDataExecutor. Packets arrive on the caller's
 * thread, go by Message to a dedicated HandlerThread, and from there onto a LinkedBlockingQueue
 * that the executor drains on a single-thread ExecutorService. The executor is created with the
 * first packet and then reused, and destroy() shuts both threads down.
 */
package com.sellelia.sdk.ble.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.entity.AudioPackageEntity;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class FileDataHandler {
    private static final String TAG = "FileDataHandler";

    private ExecutorService mExecutorService;

    private LinkedBlockingQueue<AudioPackageEntity> mBlockingQueue;

    private FileDataExecutor mAudioDataExecutor;

    private HandlerThread mHandlerThread;

    private WorkHandler mWorkHandler;

    private static final int MSG_HANDLE_AUIDO_DATA = 1;

    public static final int BUFFER_SIZE = 512;

    private IDataStreamResult mStreamListener;

    public FileDataHandler(IDataStreamResult streamListener) {
        mExecutorService = Executors.newSingleThreadExecutor();
        mBlockingQueue = new LinkedBlockingQueue<>();
        mHandlerThread = new HandlerThread("BLE_AUDIO_DATA_THREAD");
        mHandlerThread.start();
        mWorkHandler = new WorkHandler(mHandlerThread.getLooper());
        mStreamListener = streamListener;
    }

    public void handleAudioData(AudioPackageEntity packData) {
        // Packets that fail their CRC check are dropped before reaching either thread.
        if (!packData.isCheckCrcSuc()) {
            DebugLog.d(TAG, "crc check failed, return");
            return;
        }
        Message message = Message.obtain();
        message.what = MSG_HANDLE_AUIDO_DATA;
        message.obj = packData;
        mWorkHandler.sendMessage(message);
    }

    /**
     * Called only from WorkHandler, so startExecutor() is reached only from the handler thread.
     */
    private void addAudioData(AudioPackageEntity byteBuffer) {
        DebugLog.d(TAG, "addAudioData ");
        mBlockingQueue.add(byteBuffer);
        startExecutor();
    }

    /**
     * Overrides dispatchMessage rather than handleMessage, so every message on this looper goes
     * through this switch; other what values and non-packet objects are ignored.
     */
    private class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_HANDLE_AUIDO_DATA:
                    if (msg.obj != null && msg.obj instanceof AudioPackageEntity) {
                        AudioPackageEntity data = (AudioPackageEntity) msg.obj;
                        addAudioData(data);
                    }
                    break;
            }
        }
    }

    /**
     * Only the first call creates the executor; later packets just join the queue it is already
     * draining.
     */
    private void startExecutor() {
        if (mAudioDataExecutor == null) {
            DebugLog.d(TAG, "start executor thread");
            mAudioDataExecutor = new FileDataExecutor(mBlockingQueue, mStreamListener);
            if (mExecutorService != null) {
                mExecutorService.submit(mAudioDataExecutor);
            }
        } else {
            DebugLog.d(TAG, "thread is running");
        }
    }

    /**
     * shutdown() does not interrupt the running executor, and stop() takes effect only after its
     * next take() returns; quitting the HandlerThread drops messages still pending on it.
     */
    public void destroy() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }

        if (mAudioDataExecutor != null) {
            mAudioDataExecutor.stop();
        }
        mHandlerThread.quit();
    }
}
