package com.sellelia.sdk.ble.api;

import java.util.List;

/**
 * One decoded and denoised block of live audio with the chunk indexes it came from.
 */
public interface IAudioDecodeResult {
    void onDecodeResult(byte[] data, int length, List<Integer> chunkIndexs);
}
