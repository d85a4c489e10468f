package com.sellelia.sdk.ble.api;


/**
 * File data from the pen, one decoded packet at a time.
 */
public interface IFileDataNotifyCallback {
    void onFileDataNotify(byte[] data, int length, int totalChunkNum, int curChunkNum, boolean isLastChunk, int optNum);
}
