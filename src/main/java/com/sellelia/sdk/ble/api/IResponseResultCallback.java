package com.sellelia.sdk.ble.api;

import com.sellelia.sdk.common.entity.ResponseBean;

/**
 * Reply to one request sent to the pen: onResult with the device's answer, onError with an SDK error code (100004 not connected, 100020 empty request, 100023 ...).
 */
public interface IResponseResultCallback {
    void onResult(ResponseBean responseBean);

    void onError(int errCode);
}
