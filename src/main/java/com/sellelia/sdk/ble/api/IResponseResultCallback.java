package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.ResponseBean;

/**
 * Reply to one request sent to the pen: onResult with the device's answer, onError with an SDK error code (100020 not connected, 100004 empty request or bad argument, 100023 bad address ...).
 */
public interface IResponseResultCallback {
    void onResult(ResponseBean responseBean);

    void onError(int errCode);
}
