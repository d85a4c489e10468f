/*
 * Mutable holder for one audio chunk: its Type (recording or file data), chunk counters, a
 * last-chunk flag, the payload with a separately stored length, and a CRC-check outcome. Every
 * field is set and read through plain accessors, and no accessor checks one field against another.
 */
package com.sellelia.sdk.common.entity;

public class AudioPackageEntity {

    private final static String TAG = "AudioPackageEntity";

    //包总数
    private int totalChunkNum;
    //当前数据帧序号
    private int curChunkNum;
    //是否最后一帧
    private int isLastChunk;
    //实际数据长度
    private int dataLength;
    //音频数据
    private byte[] audioData;
    private int optNum;
    /**
     * Defaults to false until setCheckCrcSuc is called, so a chunk that was never checked reads as
     * a failed check.
     */
    private boolean isCheckCrcSuc;
    /**
     * chunk and chunkSize are stored apart from curChunkNum and dataLength; no accessor converts
     * between them.
     */
    private int chunk;
    private int chunkSize;

    /**
     * 数据类型
     */
    public enum Type {
        /**
         * 录音中数据
         */
        RECORD_DATA, //录音中数据
        /**
         * 文件数据
         */
        FILE_DATA  //文件数据
    }

    /**
     * Null until setType is called.
     */
    private Type mType;

    public boolean isCheckCrcSuc() {
        return isCheckCrcSuc;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public int getDataLength() {
        return dataLength;
    }

    public int getTotalChunkNum() {
        return totalChunkNum;
    }

    public int getCurChunkNum() {
        return curChunkNum;
    }

    /**
     * The flag is stored as an int; only 1 counts as last, so 0 or any other stored value returns
     * false.
     */
    public boolean isLastChunk() {
        return isLastChunk == 1;
    }

    public void setType(Type type) {
        mType = type;
    }

    public void setCheckCrcSuc(boolean checkCrcSuc) {
        isCheckCrcSuc = checkCrcSuc;
    }

    public void setTotalChunkNum(int totalChunkNum) {
        this.totalChunkNum = totalChunkNum;
    }

    public void setCurChunkNum(int curChunkNum) {
        this.curChunkNum = curChunkNum;
    }

    public void setIsLastChunk(int isLastChunk) {
        this.isLastChunk = isLastChunk;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    /**
     * Keeps the caller's array reference; dataLength has its own setter and is not derived from
     * the array.
     */
    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }


    public Type getType() {
        return mType;
    }
    
    public int getChunk() {
        return chunk;
    }

    public void setChunk(int chunk) {
        this.chunk = chunk;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public int getOptNum() {
        return optNum;
    }

    public void setOptNum(int optNum) {
        this.optNum = optNum;
    }

}
