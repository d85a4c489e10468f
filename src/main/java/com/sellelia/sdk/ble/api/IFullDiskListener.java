package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.FullDiskResult;

/**
 * The pen's storage is full (61002).
 */
public interface IFullDiskListener {
    void onFullDiskNotify(FullDiskResult result);
}
