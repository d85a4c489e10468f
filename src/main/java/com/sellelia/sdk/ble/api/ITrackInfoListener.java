package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.TrackInfoResult;

/**
 * Too many tracking points are cached on the pen.
 */
public interface ITrackInfoListener {
    void onTrackInfoNotify(TrackInfoResult result);
}
