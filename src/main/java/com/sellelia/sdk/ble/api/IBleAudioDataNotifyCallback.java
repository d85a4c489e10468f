package com.sellelia.sdk.ble.api;

import java.util.List;

/**
 * Live recording audio from the pen, in fixed-size blocks.
 */
public interface IBleAudioDataNotifyCallback {
    void onAudioData(byte[] data, int dataSize, List<Integer> chunkIndexs, int chunkSize);
}
