/*
 * Feeds raw audio packets to a background parser: addAudioData queues each byte array and, on the
 * first call, creates an AudioDataParser over that queue and the stream listener and submits it to
 * a single-thread executor; later calls only enqueue. stop and stopAudioData forward to the
 * parser, and destroy unregisters from EventBus, stops the parser, shuts the executor down and
 * destroys the parser.
 */
package com.sellelia.sdk.ble.handler;

import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class DataHandler {

    private static final String TAG = "DataHandler";

    private IDataStreamResult mStreamListener;
    private LinkedBlockingQueue<byte[]> mBlockingQueue;
    private AudioDataParser mDataParser;
    /**
     * One thread, so at most one parser task runs at a time.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public DataHandler(IDataStreamResult listener) {
        this.mStreamListener = listener;
        mBlockingQueue = new LinkedBlockingQueue<>();
    }

    public void stopAudioData() {
        DebugLog.e(TAG,"stopAudioData");
        if (this.mDataParser != null) {
            mDataParser.stopAudioData();
        }
    }

    public void stop() {
        if (this.mDataParser != null) {
            mDataParser.stop();
        }
    }

    public void addAudioData(byte[] data) {
        mBlockingQueue.add(data);
        startExecutor();
    }


    /**
     * synchronized so two concurrent addAudioData calls cannot each create and submit a parser.
     */
    private synchronized void startExecutor() {
        if (mDataParser == null) {
            DebugLog.d(TAG, "start executor thread");
            mDataParser = new AudioDataParser(mBlockingQueue, mStreamListener);
            if (mExecutorService != null) {
                mExecutorService.submit(mDataParser);
            }
        } else {
            DebugLog.d(TAG, "thread is running");
        }
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
        stop();
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
        if (mDataParser != null) {
            mDataParser.destroy();
        }
    }


}
