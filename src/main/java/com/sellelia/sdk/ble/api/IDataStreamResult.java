package com.sellelia.sdk.ble.api;

import java.util.List;

import com.sellelia.sdk.common.entity.ResponseBean;

/**
 * What the stream handlers pass on: request replies, notification text, decoded live audio and file data.
 */
public interface IDataStreamResult {
    void onResult(ResponseBean entity);

    void onNotify(String content, IResponseResultCallback callback);

    void onAudioNotify(byte[] data, int length, List<Integer> chunkIndexs, int chunkSize);

    void onFileDataNotify(byte[] buffer, int len, int totalChunkNum, int curChunkNum, boolean isLastChunk, int optNum);
}
