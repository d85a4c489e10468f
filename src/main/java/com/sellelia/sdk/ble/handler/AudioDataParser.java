/*
 * Reassembles framed packets from a queue of raw BLE byte chunks on a worker thread and hands each
 * CRC-checked frame to a record-data or file-data handler. run() appends each queued chunk to
 * mHandlingBuffer, copies the result and passes the copy to handleData(). handleData() looks for
 * the 4-byte prefix and reads the payload length at offset 10, then either waits for more bytes,
 * checks the one-byte CRC and parses one frame, or parses the first frame and recurses on the
 * rest. parserAudioData() uses the channel byte at offset 15 to build an AudioPackageEntity, which
 * handleAudioData() routes by type. A partial frame survives between loop turns only through
 * mHandlingBuffer, mHandleLength and isPackageParsing.
 */
package com.sellelia.sdk.ble.handler;

import com.sellelia.sdk.ble.api.IDataStreamResult;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.AudioPackageEntity;
import com.sellelia.sdk.common.util.ByteUtils;
import com.sellelia.sdk.common.util.DebugLog;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 音频数据处理主类
 * 负责数据的解包，校验，分包等
 */
public class AudioDataParser implements Runnable {

    private final static String TAG = "AudioDataParser";

    /**
     * Filled by the producer; run() blocks on take() until a chunk arrives.
     */
    private LinkedBlockingQueue<byte[]> mBlockingQueue;
    private AudioDataHandler mRecordDataHander;
    private FileDataHandler mFileDataHander;

    private byte[] mBuffer; // 存放解包后的数据内容
    /**
     * Holds an unfinished frame between loop turns; its fixed 2560-byte size caps a whole frame at
     * 2560 bytes, which is where the 2546-byte payload limit in handleData comes from.
     */
    private byte[] mHandlingBuffer; // 存放需要处理的数据
    private int mHandleLength;//要处理的数据的长度
    private int mPayloadSumLength; // 数据的总长度
    private int mAudioLength; // 当前分包数据的音频长度
    private int mCurrentBufferLength; // mBuffer的长度
    /**
     * While false, data of 14 or more bytes that does not start with the prefix is dropped.
     */
    private boolean isPackageParsing; //包是否完整,true不完整,继续找包头。false完整
    private AudioPackageEntity.Type type;//包类型

    /**
     * resetBuffer zeroes these three after each delivered frame, so a record-data entity always
     * carries zeros in them.
     */
    private int totalChunkNum; // 此次接收文件的总包数
    private int curChunkNum; // 当前分包索引
    private int isLastChunk; // 指示是否是最后一个包
    /**
     * Set only by record frames and never reset, so a file-data entity carries the index of the
     * last record frame.
     */
    private int chunkIndex;

    /**
     * Set only by file frames and not cleared by resetTmpVar, so a record-data entity carries the
     * opt number of the last file frame, or zero before any.
     */
    private int mOptNum;

    /**
     * Volatile so that a stop() call from another thread is seen by the loop.
     */
    private volatile boolean isInterrupt = false;

    public AudioDataParser(LinkedBlockingQueue<byte[]> blockingQueue, IDataStreamResult listener) {
        this.mBlockingQueue = blockingQueue;
        mRecordDataHander = new AudioDataHandler(listener);
        mFileDataHander = new FileDataHandler(listener);
        mBuffer = new byte[2560];
        mHandlingBuffer = new byte[2560];
    }

    @Override
    public void run() {
        try {
            DebugLog.d(TAG, "looper start");
            while (!isInterrupt) {
                byte[] data = mBlockingQueue.take();
                // If appending would pass 2560 bytes, the pending partial frame is discarded and
                // the new chunk starts a fresh accumulation; a chunk larger than the buffer by
                // itself is dropped. Example: 2000 pending bytes plus 700 new is 2700, so the 2000
                // are discarded and the 700 are kept.
                if (mHandleLength + data.length > mHandlingBuffer.length) {
                    DebugLog.d(TAG, "buffer overflow, discard cached data");
                    resetTmpBuffer();
                    isPackageParsing = false;
                    if (data.length > mHandlingBuffer.length) {
                        continue;
                    }
                }
                System.arraycopy(data, 0, mHandlingBuffer, mHandleLength, data.length);
                mHandleLength += data.length; // 循环增加进去
                // handleData gets a copy and the working buffer is cleared first, because
                // handleData writes any unfinished remainder back into mHandlingBuffer from offset
                // 0.
                byte[] tempData = new byte[mHandleLength];
                System.arraycopy(mHandlingBuffer, 0, tempData, 0, mHandleLength);
                resetTmpBuffer(); //每次重置tmp buffer
                handleData(tempData);
            }
            // Reached only when take() returns after stop(), since the flag is checked between
            // takes; an interrupt while waiting goes to the catch instead.
            DebugLog.d(TAG, "looper end");
        } catch (Exception e) {
            DebugLog.e(TAG, "looper error", e);
        }
    }

    /**
     * Expects bytes that begin at a frame boundary. Data under 14 bytes, a header whose frame is
     * longer than the data, or a continuation while isPackageParsing is set are stored in
     * mHandlingBuffer for run() to extend.
     */
    public void handleData(byte[] data) {
        int dataLength = data.length;
        boolean isHeader = false;
        // 14 bytes is the header: a 4-byte prefix, bytes up to offset 9, and the payload length at
        // 10..13; shorter data is always kept, whatever isPackageParsing is.
        if (dataLength < 14) {
            DebugLog.d(TAG, "get data length below 14, wait next package ");
            isHeader = false;
        } else {
            byte[] headBytes = new byte[4];
            System.arraycopy(data, 0, headBytes, 0, 4);
            // bytesToHex gives lowercase two-digit hex per byte, hence the case-insensitive match.
            isHeader = BleConstants.PACKAGE_PREFIX.equalsIgnoreCase(bytesToHex(headBytes));
            if (!isHeader && !isPackageParsing) {
                DebugLog.d(TAG, "not find header info, discust data");
                return;
            }
        }

        if (isHeader) { //需要解析包头
            isPackageParsing = true; //未完成
            byte[] payloadLengthBytes = new byte[4];
            System.arraycopy(data, 10, payloadLengthBytes, 0, 4);
            mPayloadSumLength = ByteUtils.bytesToInt(payloadLengthBytes, 0);
            // The payload must hold at least the 2-byte channel field and must fit after the
            // header in the 2560-byte buffer, so 2..2546 is accepted; otherwise these bytes are
            // dropped.
            if (mPayloadSumLength < 2 || mPayloadSumLength > mHandlingBuffer.length - 14) {
                DebugLog.d(TAG, "invalid payload length " + mPayloadSumLength);
                mPayloadSumLength = 0;
                isPackageParsing = false;
                return;
            }
            // Example: a record frame with 256 audio bytes has payload 263 and total length 277.
            int sum = mPayloadSumLength + 14;
            if (dataLength == sum) { //此次的数据就是完整的一包
                //校验包数据是否完整
                if (!isCheckCrcSuc(data, dataLength)) {
                    DebugLog.d(TAG, "check crc fail");
                    isPackageParsing = false; //完成
                    return;
                }
                parserAudioData(data, mPayloadSumLength, true);
                return;
            } else if (dataLength > sum) { //此次数据除了一包audio，还有其余数据，需要处理（多包数据）
                byte[] audioBytes = new byte[sum];
                System.arraycopy(data, 0, audioBytes, 0, sum);
                if (isCheckCrcSuc(audioBytes, sum)) {
                    parserAudioData(audioBytes, mPayloadSumLength, true);
                } else {
                    DebugLog.d(TAG, "check crc fail");
                    isPackageParsing = false; //完成
                }

                DebugLog.d(TAG, "start handle second package");
                int otherLenght = dataLength - sum;
                DebugLog.d(TAG, "otherLenght: " + otherLenght);
                byte[] otherBytes = new byte[otherLenght];
                System.arraycopy(data, sum, otherBytes, 0, otherLenght);

                handleData(otherBytes); //处理剩余数据

            } else { //此次数据和上一条数据组成一包
                //处理包头
                DebugLog.d(TAG, "current is part package");
                DebugLog.d(TAG, "current is header of part package");
                // Start of a frame that is longer than the data, stored so run() appends the next
                // chunk after it.
                System.arraycopy(data, 0, mHandlingBuffer, 0, dataLength);
                mHandleLength = dataLength; // 记录出现开头的长度
            }

        } else {
            DebugLog.d(TAG, "current is body of part package");
            // mHandleLength is zero here because run() cleared it before the call, so this stores
            // the continuation from the start of the buffer.
            System.arraycopy(data, 0, mHandlingBuffer, 0, dataLength);
            mHandleLength += dataLength;
        }
    }

    /**
     * The frame's last byte is its CRC, compared unsigned with ByteUtils.findCRC over every byte
     * before it.
     */
    private boolean isCheckCrcSuc(byte[] data, int dataLength) {
        byte[] crcBytes = new byte[1];
        crcBytes[0] = data[dataLength - 1];
        int crcPkg = byteToInt(crcBytes[0]);
        return ByteUtils.findCRC(data, dataLength - 1) == crcPkg;
    }

    /**
     * @param data    byte array
     * @param isPart  true:整包，false分包
     * @param dataLen 数据长度
     */
    private void parserAudioData(byte[] data, int dataLen, boolean isPart) {
        // The channel byte is data[15], the second byte of the field after the header; 1 selects
        // record data and any other value file data.
        byte[] channelBytes = new byte[2];
        System.arraycopy(data, 14, channelBytes, 0, 2);
        int channelSum = byteToInt(channelBytes[1]);
        // Minimum payloads: record is 2 channel + 4 index + 1 CRC = 7, and file is 2 + 4 opt + 4
        // total + 4 current + 1 last flag + 1 CRC = 16. Audio is whatever remains, so either frame
        // may carry zero audio bytes.
        int minDataLen = channelSum == 1 ? 7 : 16;
        if (dataLen < minDataLen || data.length < dataLen + 14) {
            DebugLog.d(TAG, "invalid data length " + dataLen);
            resetBuffer();
            return;
        }

        //录音数据类型输出
        byte[] audioBytes = new byte[0]; //非整包时为空数组
        if (channelSum == 1) {
            type = AudioPackageEntity.Type.RECORD_DATA;
            // Example: payload 263 gives 256 audio bytes copied from offset 20 up to the CRC byte.
            mAudioLength = dataLen - 7;

            byte[] order_byte = new byte[4];
            System.arraycopy(data, 16, order_byte, 0, 4);
            chunkIndex = ByteUtils.bytesToInt(order_byte, 0);
            if (isPart) {
                audioBytes = new byte[mAudioLength];
                System.arraycopy(data, 20, audioBytes, 0, audioBytes.length);
            }
        }
        //文件数据类型输出
        else {
            type = AudioPackageEntity.Type.FILE_DATA;

            byte[] order_byte = new byte[4];
            System.arraycopy(data, 16, order_byte, 0, 4);
            mOptNum = ByteUtils.bytesToInt(order_byte, 0);

            //该次传输的数据包总个数
            byte[] total_bytes = new byte[4];
            System.arraycopy(data, 20, total_bytes, 0, 4);
            totalChunkNum = ByteUtils.bytesToInt(total_bytes, 0);
            DebugLog.d(TAG, "get totalChunkNum " + totalChunkNum);

            //当前包在此次传输中的序号
            byte[] curchunk_bytes = new byte[4];
            System.arraycopy(data, 24, curchunk_bytes, 0, 4);
            curChunkNum = ByteUtils.bytesToInt(curchunk_bytes, 0);
            DebugLog.d(TAG, "get curChunkNum " + curChunkNum);

            //是否为最后一包
            byte[] islastchunk_bytes = new byte[4];
            // Only one byte of the flag is on the wire; the other three bytes of the array stay
            // zero before bytesToInt.
            System.arraycopy(data, 28, islastchunk_bytes, 0, 1);
            isLastChunk = ByteUtils.bytesToInt(islastchunk_bytes, 0);
            DebugLog.d(TAG, "get isLastChunk " + isLastChunk);
            // File audio starts at offset 29 and ends just before the CRC byte.
            mAudioLength = dataLen - 16;
            DebugLog.d(TAG, "get dataLength " + mAudioLength);
            if (isPart) {
                audioBytes = new byte[mAudioLength];
                System.arraycopy(data, 29, audioBytes, 0, mAudioLength);
                DebugLog.d(TAG, "bytes is " + Arrays.toString(audioBytes));
            }
        }
        if (isPart) {
            AudioPackageEntity entity = new AudioPackageEntity();
            // Always true, since handleData only parses a frame after its CRC check has passed.
            entity.setCheckCrcSuc(true);
            entity.setCurChunkNum(curChunkNum);
            entity.setTotalChunkNum(totalChunkNum);
            entity.setDataLength(mAudioLength);
            entity.setIsLastChunk(isLastChunk);
            entity.setAudioData(audioBytes);
            entity.setType(type);
            entity.setChunkSize(mAudioLength);
            entity.setOptNum(mOptNum);
            entity.setChunk(chunkIndex);
            handleAudioData(entity);
            // Clears all partial-frame state so the next frame is parsed from scratch.
            resetBuffer(); // 复位
        } else {
            //拷贝单个数据，后续合并
            System.arraycopy(data, 0, mBuffer, mCurrentBufferLength, data.length);
            mCurrentBufferLength += data.length;
            DebugLog.d(TAG, "handle over, buffer data: " + mCurrentBufferLength);
        }
    }

    public String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Drops pending bytes and per-frame counters and clears isPackageParsing; type, chunkIndex and
     * mOptNum keep their values.
     */
    private void resetBuffer() {
        resetTmpBuffer();
        resetTmpVar();
        mBuffer = new byte[2560];
        isPackageParsing = false;
    }

    private void resetTmpBuffer() {
        mHandlingBuffer = new byte[2560];
        mHandleLength = 0;
    }

    private void resetTmpVar() {
        mPayloadSumLength = 0;
        mAudioLength = 0;
        mCurrentBufferLength = 0;
        isPackageParsing = false;
        /*    上传文件解析重置成员变量    */
        totalChunkNum = 0;
        curChunkNum = 0;
        isLastChunk = 0;
    }

    /**
     * 传输数据处理函数
     *
     * @param entity 每片包实体类
     */
    public void handleAudioData(AudioPackageEntity entity) {
        // Any type other than RECORD_DATA goes to the file handler.
        if (AudioPackageEntity.Type.RECORD_DATA.equals(entity.getType())) {
            mRecordDataHander.handleAudioData(entity);
        } else {
            mFileDataHander.handleAudioData(entity);
        }
    }

    public void stopAudioData() {
        DebugLog.e(TAG, "stopAudioData");
        // Only the record handler is stopped here; the file handler is left running.
        mRecordDataHander.stopAudioData();
    }

    public void destroy() {
        stop();
        DebugLog.e(TAG, "destroy");
        // stop() only sets the flag, so a thread blocked in take() keeps waiting; clearing the
        // queue drops chunks not yet parsed.
        mBlockingQueue.clear();
        mRecordDataHander.destroy();
        mFileDataHander.destroy();
    }

    public void stop() {
        isInterrupt = true;
    }

    public int byteToInt(byte b) {
        return b & 0xFF;
    }
}
