package com.sellelia.sdk.ble.ota;

/**
 * Device OTA status. batteryThreshold defaults to 30 and versionCode to 0.
 */
public class RemoteStatus {

    /*OTA警告门限*/
    public int batteryThreshold = 30;

    /*OTA 软件版本号*/
    public int versionCode = 0;

    /*OTA 软件版本名*/
    public String versionName;

    /*设备名*/
    public String boardName;

    /*硬件版本号*/
    public String hardwareRev;
}
