/*
 * Slices decoded audio into 256-byte pieces and checks them on a worker thread in windows of four
 * consecutive chunk indices. onDecodeResult() makes one AudioInfo per listed index and queues it.
 * run() moves each queued piece into mTempDeque and calls startDecode(). startDecode() combines
 * the four pieces when their indices are consecutive and the last is a multiple of four; otherwise
 * it drops the oldest piece so the window slides.
 */
package com.sellelia.sdk.ble.handler;

import com.sellelia.sdk.ble.api.IAudioDecodeResult;
import com.sellelia.sdk.common.util.DebugLog;
import com.sellelia.sdk.common.util.ListUtils;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioLoseChunkExecutor implements Runnable, IAudioDecodeResult {

    private final static String TAG = "AudioLoseChunkExecutor";

    private volatile boolean isInterrupt = false;
    private Deque<AudioInfo> mTempDeque;

    private int mAudioDataLength;
    private int mCurrentChunkIndex;

    private LinkedBlockingQueue<AudioInfo> mLoseChunkBlockingQueue;

    public AudioLoseChunkExecutor() {
        mTempDeque = new ConcurrentLinkedDeque<>();
        mLoseChunkBlockingQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public void run() {
        try {
            while (!isInterrupt) {
                AudioInfo info = mLoseChunkBlockingQueue.take();
                mTempDeque.add(info);
                startDecode();
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "request error", e);
        }
    }

    @Override
    public void onDecodeResult(byte[] data, int oneLen, List<Integer> ChunkIndex) {
        for (int i = 0; i < ChunkIndex.size(); i++) {
            byte[] loseBytes = new byte[256];
            Integer currentNo = ChunkIndex.get(i);
            AudioInfo audioInfo = new AudioInfo();
            audioInfo.data = data;
            audioInfo.len = 256;
            audioInfo.chunkIndex = currentNo;
            System.arraycopy(data, i * 256, loseBytes, 0, 256);
            audioInfo.data = loseBytes;
            mLoseChunkBlockingQueue.add(audioInfo);
        }
    }

    private void startDecode() {
        // With the single run() thread the deque holds exactly four entries whenever this check
        // passes, since each pass removes either one entry or all four.
        if (mTempDeque.size() < 4) return;

        boolean isOrder = chunkIsSequence(mTempDeque);
        // Example: indices 5,6,7,8 end on 8 and 8 % 4 == 0, so all four are combined; 4,5,6,7 end
        // on 7, so 4 is dropped and the next arrival completes 5..8.
        int mod = mCurrentChunkIndex % 4;
        if (isOrder) {
            if (mod == 0) {
                getCombineAudioData();
            } else {
                mTempDeque.poll();
            }
        } else {
            mTempDeque.poll();
        }
        // chunkIsSequence adds to mAudioDataLength on every call, so it must be zeroed after each
        // pass.
        mAudioDataLength = 0;
    }

    private byte[] getCombineAudioData() {
        // Sized from the lengths summed in chunkIsSequence, 1024 for four 256-byte pieces, each
        // written at offset i*256.
        byte[] dataBytes = new byte[mAudioDataLength];
        for (int i = 0; i < 4; i++) {
            AudioInfo audioInfo = mTempDeque.poll();
            System.arraycopy(audioInfo.data, 0, dataBytes, i * 256, audioInfo.data.length);
        }
        return dataBytes;
    }

    private boolean chunkIsSequence(Deque<AudioInfo> deque) {
        if (ListUtils.isEmpty(deque)) return false;

        List<Integer> list = new ArrayList<>();
        for (AudioInfo f : deque) {
            byte[] data = f.data;
            mAudioDataLength += data.length;
            list.add(f.chunkIndex);
        }
        // Adjacent indices must differ by exactly 1; mCurrentChunkIndex is updated only when they
        // all do.
        int preNo = 0;
        int no;
        for (int i = 1; i < list.size(); i++) {
            Integer preChunk = list.get(preNo);
            Integer curChunk = list.get(i);
            no = curChunk - preChunk;
            if (no != 1) {
                return false;
            }
            preNo++;
        }
        mCurrentChunkIndex = list.get(list.size() - 1);
        return true;
    }

    public void stop() {
        DebugLog.e(TAG, "stop");
        isInterrupt = true;
    }

    public static class AudioInfo {
        public byte[] data;
        public int len; // data的长度
        public int chunkIndex; // 数据包的序号
    }
}
