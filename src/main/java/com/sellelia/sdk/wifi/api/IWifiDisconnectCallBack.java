/*
 * Callback reporting whether a Wi-Fi disconnect succeeded or failed.
 */
package com.sellelia.sdk.wifi.api;

public interface IWifiDisconnectCallBack {
    void onWiFiDisonnectedSuccess();

    void onWiFiDisonnectedError();
}
