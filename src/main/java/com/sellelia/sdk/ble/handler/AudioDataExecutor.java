/*
 * Runs on a worker thread, taking blocks of raw audio from a blocking queue, decoding them with
 * SbcEncoder and denoising them with DenoiseEngine. Each denoised result goes to the decode
 * listener at once. It is also added to a 1280-byte callback buffer, and when that buffer fills it
 * goes to the stream listener along with up to five chunk indexes taken from a shared queue. The
 * producer fills both queues, calls setChunkSize, and calls stop or stopAudio to end or reset
 * streaming.
 */
package com.sellelia.sdk.ble.handler;

import com.iflyrec.tjapp.ble.denoise.DenoiseEngine;
import com.iflyrec.tjapp.ble.sbc.SbcEncoder;
import com.sellelia.sdk.ble.api.IAudioDecodeResult;
import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.util.ByteUtils;
import com.sellelia.sdk.common.util.DebugLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * description: 音频数据处理工具
 */

public class AudioDataExecutor implements Runnable {
    private static final String TAG = "AudioDataExecutor";
    private IAudioDecodeResult mAudioDecodeResultListener;
    private IDataStreamResult mStreamListener;
    private LinkedBlockingQueue<AudioData> mBlockingQueue;
    private int mChunkSize;
    /**
     * Volatile so that a stop call from another thread is seen by the loop in run.
     */
    private volatile boolean isInterrupt = false;
    /**
     * This buffer collects denoised output until 1280 bytes are ready. mCurrentLen holds how many
     * bytes of it are filled.
     */
    private byte[] mCallbackBuffer;
    private int mCurrentLen;
    /**
     * This list is reused on every flush, so a stream listener that keeps it will see it cleared
     * and refilled at the next flush.
     */
    private List<Integer> mChunkIndexs;
    private ConcurrentLinkedQueue mChunkIndexQueue;


    public AudioDataExecutor(LinkedBlockingQueue<AudioData> blockingQueue, ConcurrentLinkedQueue chunkIndexQueue, int chunkSize, IDataStreamResult streamListener) {
        this.mBlockingQueue = blockingQueue;
        mStreamListener = streamListener;
        this.mChunkSize = chunkSize;
        this.mChunkIndexQueue = chunkIndexQueue;

        mChunkIndexs = new ArrayList<>();
        mCallbackBuffer = new byte[1280];

    }

    public void setOnDecodeResultListener(IAudioDecodeResult listener) {
        this.mAudioDecodeResultListener = listener;
    }

    @Override
    public void run() {
        try {
            // The flag is checked only before each take, so a thread blocked in take stays blocked
            // until another item arrives. Any exception, including an interrupt, ends the loop.
            while (!isInterrupt) {
                AudioData blockingQueue = mBlockingQueue.take();
                startDecode(blockingQueue);
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "request error", e);
        }
    }

    /**
     * 执行 sbc 解码 和  降噪
     */
    private void startDecode(AudioData audioData) {
        byte[] data = audioData.data;
        List<Integer> indexs = audioData.chunkIndexs;
        DebugLog.d(TAG, "AudioDataExecutor startDecode " + Thread.currentThread());
        try {
            // With BUFFER_SIZE at 512, both work buffers hold 2048 bytes. The decoded bytes are
            // read as floats and passed to denoise with a count of 1024.
            byte[] decodeBuffer = new byte[AudioDataHandler.BUFFER_SIZE * 4];
            byte[] denoiseBuffer = new byte[AudioDataHandler.BUFFER_SIZE * 4];
            int len = SbcEncoder.decode(data, data.length, 2, decodeBuffer);
            DebugLog.d(TAG, "et decode file: " + len);
            if (len > 0) {
                float[] frames = ByteUtils.asFloatArray(decodeBuffer, AudioDataHandler.BUFFER_SIZE * 4);
                int denoise = DenoiseEngine.denoise(frames, AudioDataHandler.BUFFER_SIZE * 2, 2, denoiseBuffer);
                if (denoise > 0) {
                    // The denoise result is doubled to give a byte length. For example, a result
                    // of 256 gives 512 bytes.
                    final int lastLen = denoise * 2;
                    if (mAudioDecodeResultListener != null)
                        mAudioDecodeResultListener.onDecodeResult(denoiseBuffer, lastLen, indexs);
                    //使用数组复制的方式，将生成的长度 追加到 mCallbackBuffer中
                    if (mCurrentLen + lastLen < mCallbackBuffer.length) {
                        System.arraycopy(denoiseBuffer, 0, mCallbackBuffer, mCurrentLen, lastLen);
                        mCurrentLen += lastLen;
                    } else {
                        //把长度补齐，返回给外部
                        //maxLength-currentLength 需要补的长度
                        int maxLength = mCallbackBuffer.length;
                        // Example: with 1024 bytes filled and 512 new bytes, 256 bytes complete
                        // the buffer, it is flushed, and the other 256 start the next buffer.
                        int fillLength = maxLength - mCurrentLen;
                        System.arraycopy(denoiseBuffer, 0, mCallbackBuffer, mCurrentLen, fillLength);
                        pollIndex();
                        if (mStreamListener != null)
                            mStreamListener.onAudioNotify(mCallbackBuffer, maxLength, mChunkIndexs, mChunkSize);
                        mCurrentLen = 0;
                        //重新创建一个数组
                        mCallbackBuffer = new byte[maxLength];
                        //把超出的长度 复制到新数组中
                        int preLength = fillLength;
                        System.arraycopy(denoiseBuffer, preLength, mCallbackBuffer, 0, lastLen - preLength);
                        mCurrentLen = lastLen - preLength;

                    }
                }
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "decode error", e);
        }
    }

    /**
     * 从队列中取bufferStatus索引值
     */
    private void pollIndex() {
        // Takes up to five indexes from the shared queue. If it holds fewer, only those present
        // are taken.
        mChunkIndexs.clear();
        int size = mChunkIndexQueue.size();
        if (size > 5) {
            size = 5;
        }
        for (int i = 0; i < size; i++) {
            Integer poll = (Integer) mChunkIndexQueue.poll();
            if (poll != null) {
                mChunkIndexs.add(poll);
            }
        }
    }


    public void setChunkSize(int chunkSize) {
        mChunkSize = chunkSize;
    }

    /**
     * This only sets the flag. The loop in run ends after its current or next item.
     */
    public void stop() {
        DebugLog.e(TAG, "stop");
        this.isInterrupt = true;
    }

    public static class AudioData implements Serializable {
        public byte[] data;
        public List<Integer> chunkIndexs;
    }


    /**
     * Any partly filled callback data is dropped without being delivered.
     */
    void stopAudio() {
        mCallbackBuffer = new byte[1280];
        mCurrentLen = 0;
    }
}
