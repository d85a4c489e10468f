/*
 * Gathers CRC-checked audio packets from the device into 512-byte blocks and hands them to the
 * decoding stage. handleAudioData posts each packet to a HandlerThread. There WorkHandler records
 * the packet's chunk index and chunk size, then appends the bytes with addAudioData. Each full
 * block is copied into both mBlockingQueue, which the single AudioDataExecutor drains, and
 * mLoseChunkBlockingQueue. mAudioLoseChunkExecutor runs on its own executor and receives every
 * decode result as the executor's listener. stopAudioData flushes and resets the current stream,
 * and destroy shuts the worker threads down.
 */
package com.sellelia.sdk.ble.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.entity.AudioPackageEntity;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * description: 音频数据处理类
 */

public class AudioDataHandler {
    private static final int MSG_HANDLE_AUIDO_DATA = 0X01;
    private static final String TAG = "AudioDataHandler";
    /**
     * This is the block size in bytes. AudioDataExecutor also sizes its decode buffers from this
     * public static value.
     */
    public static int BUFFER_SIZE = 256 * 2;

    private WorkHandler mWorkHandler;
    private HandlerThread mHandlerThread;
    /**
     * Single-thread executor: each startExecutor call submits the same looping runnable, so later
     * submissions wait behind the one already running.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private ExecutorService mLoseChunkExecutorService = Executors.newSingleThreadExecutor();
    private AudioDataExecutor mAudioDataExecutor;
    private LinkedBlockingQueue<AudioDataExecutor.AudioData> mBlockingQueue;
    private LinkedBlockingQueue<byte[]> mLoseChunkBlockingQueue;//存放成功接收的数据块

    private IDataStreamResult mStreamListener;

    private byte[] mTmpBuffer;
    private int mChunkSize;
    private List<Integer> mTempChunkIndexs;
    private int mCurrentPos;
    private ConcurrentLinkedQueue<Integer> mChunkIndexQueue;//存放bufferStatus的队列

    private final AudioLoseChunkExecutor mAudioLoseChunkExecutor;

    public AudioDataHandler(IDataStreamResult streamListener) {
        mTempChunkIndexs = new ArrayList<>();
        mTmpBuffer = new byte[BUFFER_SIZE];
        mBlockingQueue = new LinkedBlockingQueue<>();
        mLoseChunkBlockingQueue = new LinkedBlockingQueue<>();
        mChunkIndexQueue = new ConcurrentLinkedQueue<>();

        mHandlerThread = new HandlerThread("BLE_AUDIO_DATA_THREAD");
        mHandlerThread.start();

        mWorkHandler = new WorkHandler(mHandlerThread.getLooper());
        mStreamListener = streamListener;
        mAudioLoseChunkExecutor = new AudioLoseChunkExecutor();

        mLoseChunkExecutorService.submit(mAudioLoseChunkExecutor);
    }

    public void handleAudioData(AudioPackageEntity audioPackageEntity) {
        // Packets that fail the CRC check are dropped before reaching the work thread.
        if (!audioPackageEntity.isCheckCrcSuc()) {
            DebugLog.d(TAG, "crc check failed, return");
            return;
        }
        Message message = Message.obtain();
        message.what = MSG_HANDLE_AUIDO_DATA;
        message.obj = audioPackageEntity;
        mWorkHandler.sendMessage(message);
    }

    /**
     * 将设备接收到的数据叠加到 BUFFER_SIZE 大小
     *
     * @param audioBuffer
     * @param dataLen
     * @param chunk
     */
    private synchronized void addAudioData(byte[] audioBuffer, int dataLen, int chunk) {
        // Example: with 400 bytes buffered and a 200-byte packet, 112 bytes fill the block, it is
        // queued, and the call recurses with the other 88 bytes. The chunk is recorded for both
        // blocks.
        if (mCurrentPos + dataLen < BUFFER_SIZE) {
            //将数据添加到缓冲里
            System.arraycopy(audioBuffer, 0, mTmpBuffer, mCurrentPos, dataLen);
            mCurrentPos += dataLen;
            mTempChunkIndexs.add(chunk);
        } else {
            final int spaceLen = BUFFER_SIZE - mCurrentPos;
            // A block filled exactly by an earlier packet is queued only here, when the next
            // packet arrives, or in stopAudioData.
            if (spaceLen == 0) {//缓冲区满
                addToQueue();
                addAudioData(audioBuffer, dataLen, chunk);
            } else {//缓冲区有剩余空间
                if (spaceLen == dataLen) {//刚好满
                    System.arraycopy(audioBuffer, 0, mTmpBuffer, mCurrentPos, dataLen);
                    mCurrentPos += dataLen;
                    mTempChunkIndexs.add(chunk);
                } else if (spaceLen < dataLen) {//剩余空闲不够用，先填满，再追加到队列
                    System.arraycopy(audioBuffer, 0, mTmpBuffer, mCurrentPos, spaceLen);
                    mCurrentPos += spaceLen;
                    mTempChunkIndexs.add(chunk);
                    //添加到队列里，继续
                    addToQueue();
                    final int remainLen = dataLen - spaceLen;
                    addAudioData(Arrays.copyOfRange(audioBuffer, spaceLen, dataLen), remainLen, chunk);
                }


            }
        }
    }

    /**
     * 将缓存添加到队列
     */
    private void addToQueue() {
        // addToQueue always copies the whole BUFFER_SIZE bytes. A partly filled buffer therefore
        // goes out with zero bytes after mCurrentPos, because new arrays start zeroed.
        byte[] output = new byte[BUFFER_SIZE];
        System.arraycopy(mTmpBuffer, 0, output, 0, BUFFER_SIZE);
        AudioDataExecutor.AudioData audioData = new AudioDataExecutor.AudioData();
        audioData.data = output;
        audioData.chunkIndexs = mTempChunkIndexs;
        mBlockingQueue.add(audioData);

        // A new index list is started so that the list already queued with the block is never
        // changed afterwards.
        mTempChunkIndexs = new ArrayList<>();

        mLoseChunkBlockingQueue.add(output);

        resetBuffer();

        startExecutor();
    }

    /**
     * 清理缓存
     */
    private void resetBuffer() {
        mTmpBuffer = new byte[BUFFER_SIZE];
        mCurrentPos = 0;
    }

    /**
     * The executor is created lazily on the first flush. Its chunk size is refreshed from the most
     * recent packet every time.
     */
    private void startExecutor() {
        if (mAudioDataExecutor == null) {
            mAudioDataExecutor = new AudioDataExecutor(mBlockingQueue, mChunkIndexQueue, mChunkSize, mStreamListener);
            mAudioDataExecutor.setOnDecodeResultListener(mAudioLoseChunkExecutor);
        }
        if (mExecutorService != null) {
            mExecutorService.submit(mAudioDataExecutor);
        }
        mAudioDataExecutor.setChunkSize(mChunkSize);
    }

    /**
     * 停止并清理音频数据
     */
    public synchronized void stopAudioData() {
        DebugLog.e(TAG, "stopAudioData");
        addToQueue();
        resetBuffer();
        if (mAudioDataExecutor != null) mAudioDataExecutor.stopAudio();
        mChunkIndexQueue.clear();
    }

    public void destroy() {
        // The executor field is cleared under the lock, so startExecutor then stops submitting new
        // work.
        synchronized (this) {
            if (mExecutorService != null) {
                mExecutorService.shutdown();
                mExecutorService = null;
            }
        }

        if (mAudioDataExecutor != null) {
            mAudioDataExecutor.stop();
        }
        // The rest of the shutdown is posted to the work handler with a 500 ms delay, not done at
        // once.
        mWorkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAudioLoseChunkExecutor != null) mAudioLoseChunkExecutor.stop();

                if (mLoseChunkExecutorService != null) {
                    mLoseChunkExecutorService.shutdown();
                    mLoseChunkExecutorService = null;
                }
                mHandlerThread.quit();
            }
        }, 500);
    }

    private class WorkHandler extends Handler {

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            int what = msg.what;
            if (what == MSG_HANDLE_AUIDO_DATA) {
                Object obj = msg.obj;
                if (obj != null && obj instanceof AudioPackageEntity) {
                    AudioPackageEntity obj1 = (AudioPackageEntity) obj;
                    byte[] audioData = obj1.getAudioData();
                    int dataLength = obj1.getDataLength();
                    int chunk = obj1.getChunk();
                    //将音频数据的bufferStatus索引值 添加到队列
                    mChunkIndexQueue.add(chunk);
                    // The chunk size is taken from the latest packet and passed on to the executor
                    // at the next flush.
                    mChunkSize = obj1.getChunkSize();
                    addAudioData(audioData, dataLength, chunk);
                }
            }
        }
    }
}
