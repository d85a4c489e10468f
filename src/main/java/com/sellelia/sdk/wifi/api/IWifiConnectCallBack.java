/*
 * Callback for a Wi-Fi connect attempt: success, failure, or Wi-Fi turned off.
 */
package com.sellelia.sdk.wifi.api;

public interface IWifiConnectCallBack {

    void onWiFiConnectedSuccess();

    void onWiFiConnectedError();

    void onWiFiNotOpen();

}
