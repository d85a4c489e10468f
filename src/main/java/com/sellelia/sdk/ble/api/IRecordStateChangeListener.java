package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.util.RecordStateResult;

/**
 * The pen's recording state changed (notification 61001).
 */
public interface IRecordStateChangeListener {
    void onStateChange(RecordStateResult result);
}
