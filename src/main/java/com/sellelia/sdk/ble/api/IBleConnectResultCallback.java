package com.sellelia.sdk.ble.api;


/**
 * Outcome of connect: connected once the services are ready, or an error code.
 */
public interface IBleConnectResultCallback {
    void connected();

    void onError(int errCode);
}
