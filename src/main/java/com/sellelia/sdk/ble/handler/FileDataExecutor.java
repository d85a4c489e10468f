/*
 * Drains received audio packets from a queue on a worker thread. Each packet is SBC-decoded into a
 * 2048-byte buffer, denoised, and the denoised bytes go with the packet's chunk information to
 * IDataStreamResult.onFileDataNotify. A packet whose decode or denoise step returns no data is
 * dropped without a callback. saveFile is a separate helper that appends a byte range to a file
 * under external storage.
 */
package com.sellelia.sdk.ble.handler;

import android.os.Environment;

import com.iflyrec.tjapp.ble.denoise.DenoiseEngine;
import com.iflyrec.tjapp.ble.sbc.SbcEncoder;
import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.entity.AudioPackageEntity;
import com.sellelia.sdk.common.util.ByteUtils;
import com.sellelia.sdk.common.util.DebugLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.LinkedBlockingQueue;

public class FileDataExecutor implements Runnable {

    private static final String TAG = "FileDataExecutor";
    private LinkedBlockingQueue<AudioPackageEntity> mBlockingQueue;
    private IDataStreamResult mStreamListener;
    /**
     * Volatile because stop() runs on another thread; the loop reads it only between packets, so a
     * thread waiting in take() keeps waiting until another packet arrives.
     */
    private volatile boolean isInterrupt = false;
    /**
     * Running total of compressed input bytes across all packets.
     */
    private long currentLength;

    /**
     * Resolved once, when the class loads.
     */
    private static final String PATH = Environment.getExternalStorageDirectory() + "/FileDemo/file/";

    private String mDecodeFileName = "record_out.pcm";
    private long lastTime = -1;

    public FileDataExecutor(LinkedBlockingQueue<AudioPackageEntity> mBlockingQueue, IDataStreamResult mStreamListener) {
        this.mBlockingQueue = mBlockingQueue;
        this.mStreamListener = mStreamListener;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupt) {
                AudioPackageEntity data = mBlockingQueue.take();
                startDecode(data);
            }
            DebugLog.d(TAG, "loop end");
        } catch (Exception e) {
            DebugLog.e(TAG, "request error", e);
        }
    }

    private void startDecode(AudioPackageEntity data) {
        DebugLog.d(TAG, "startDecode");
        try {
            // New buffers per packet: the listener receives tmpDenoiseData itself, so a later
            // packet cannot overwrite what an earlier callback got.
            final byte[] tmpDecodeData = new byte[2048];
            final byte[] tmpDenoiseData = new byte[2048];
            currentLength += data.getAudioData().length;
            /*
             * 解码
             */
            int decodeLen = SbcEncoder.decode(data.getAudioData(), data.getAudioData().length, 2, tmpDecodeData);

            DebugLog.d(TAG, "get decode file: " + decodeLen);
            if (decodeLen > 0) {
                /*
                 * 语音降噪
                 */
                int denoiseLen = DenoiseEngine.denoise(ByteUtils.asFloatArray(tmpDecodeData, 2048), 1024, 2, tmpDenoiseData);
                DebugLog.d(TAG, "get denoise file: " + denoiseLen);
                if (denoiseLen > 0) {
                    DebugLog.d(TAG, "denoise suc ");
                    // The denoise length is doubled to give the byte count reported, e.g. 512
                    // becomes 1024 bytes of the 2048-byte buffer.
                    int deDenoiseLen = denoiseLen * 2;
                    DebugLog.d(TAG, "callback file size: " + deDenoiseLen);
                    if (mStreamListener != null) {
                        mStreamListener.onFileDataNotify(tmpDenoiseData, deDenoiseLen, data.getTotalChunkNum(), data.getCurChunkNum(), data.isLastChunk(), data.getOptNum());
                    }
                }
            }
        } catch (Exception e) {
            // An error in one packet is logged and the loop moves on to the next packet.
            DebugLog.e(TAG, "error ", e);
        }
    }

    private byte[] handlerBuffer(byte[] src, int len) {
        byte[] dest = new byte[len / 2];
        for (int i = 0; i < len / 4; i++) {
            System.arraycopy(src, i * 4, dest, i * 2, 2);
        }
        return dest;
    }

    public void stop() {
        isInterrupt = true;
    }

    /**
     * Appends the first length bytes of data to PATH + name, creating the directory and file as
     * needed; length must not exceed data.length or the copy throws. Synchronized so concurrent
     * calls do not interleave. Null or empty data writes nothing; I/O errors are printed and the
     * file is still closed.
     */
    public synchronized void saveFile(byte[] data, int length, String name) {
        if (data == null || data.length == 0) {
            return;
        }
        final byte[] newData = new byte[length];
        System.arraycopy(data, 0, newData, 0, length);
        File file = new File(PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        RandomAccessFile randomFile = null;
        try {
            randomFile = new RandomAccessFile(PATH + name, "rw");
            long fileLength = randomFile.length();
            // Seeking to the current end makes each call append rather than overwrite.
            randomFile.seek(fileLength);
            randomFile.write(newData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomFile != null) {
                try {
                    randomFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
