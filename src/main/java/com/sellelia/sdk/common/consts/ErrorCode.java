/*
 * Integer result codes for the SDK: RESULT_SUC is zero, which is also the value BaseBean.isSuc
 * treats as success, and the numbered failures run upward from 100001, covering Bluetooth
 * availability, connection, permissions, initialization, result handling, device files and OTA
 * upgrade. Two OTA-state codes are written in hex outside that sequence, 0x7D1E (32030) and 0x7D1F
 * (32031).
 */
package com.sellelia.sdk.common.consts;

/**
 * 错误码
 * #100024  设备升级文件下载失败
 * #100025  设备升级文件保存失败
 * #100026  设备升级push值是错误的
 * #100027  设备升级失败
 */
public class ErrorCode {
    /** 正确 */
    public static final int RESULT_SUC = 0;
    /** 设备蓝牙不支持 */
    public static final int ERROR_BLUETOOTH_NOTSUPPORT = 100001;
    /** 蓝牙未打开 */
    public static final int ERROR_BLUETOOTH_UNOPEN = 100002;
    /** 其他 */
    public static final int ERROR_OTHER= 100003;
    /** 参数异常 */
    public static final int ERROR_PARAM= 100004;
    /** 设备连接超时 */
    public static final int ERROR_DEVICE_CONNECT_OVERTIME = 100005;
    /** 设备连接中断 */
    public static final int ERROR_DEVICE_CONNECT_INTERRUPT = 100006;
    /** 未获取到附近wifi热点列表 */
    public static final int ERROR_GET_WIFILIST = 100007;
    /** 获取到的列表为空 */
    public static final int ERROR_GET_EMPTY_LIST = 100008;
    /** 设备连接外网异常 */
    public static final int ERROR_CONFIG_WIFI = 100009;
    /** wifi密码错误 */
    public static final int ERROR_WIFI_PW_WRONG = 100010;
    /** 未授权位置权限 */
    public static final int ERROR_NO_LOCATION_PERMISSION = 100011;
    /** 未授权录音权限 */
    public static final int ERROR_NO_RECORDER_PERMISSION = 100012;
    /** sdk初始化失败 context */
    public static final int ERROR_INIT_CONTEXT = 100013;
    /** sdk未鉴权成功 ，或者已过期*/
    public static final int ERROR_SDK_EXPIRE = 100014;
    /**
     * These codes carry no doc comment and continue the sequence one by one from 100015 to 100021.
     */
    public static final int ERROR_GET_RESULT = 100015;
    public static final int ERROR_PARSE_RESULT = 100016;
    public static final int ERROR_FILE_LIST_EMPTY = 100017;
    public static final int ERROR_NOT_FOUND_BLE_DEVICE= 100018;
    public static final int ERROR_DISCOVER_SERVICE= 100019;
    public static final int ERROR_BLE_DISCONNECTED= 100020;
    public static final int ERROR_FILE_GETTING= 100021;
    /** bind fail */
    public static final int ERROR_DEVICE_BIND_FAIL= 100022;
    /** ble connect fail */
    public static final int ERROR_BLE_CONNECT_FAIL= 100023;

    /**
     * These four codes line up with the #100024 to #100027 entries in the class comment: download
     * failure, save failure, wrong push value and upgrade failure, in that order.
     */
    public static final int ERROR_OTA_FILE_DOWNLOAD_FAIL= 100024;
    public static final int ERROR_OTA_FILE_SAVE_FAIL= 100025;
    public static final int ERROR_OTA_PUSH_ERROR= 100026;
    public static final int ERROR_OTA_UPDATE_ERROR= 100027;
    /** ota md5值不对 */
    public static final int ERROR_OTA_FILE_MD5= 100023;

    /** 正在OTA升级中 */
    public static final int ERROR_DEVICE_OTA_ING = 0x7D1E;
    /** 电量过低 */
    public static final int ERROR_DEVICE_OTA_LOW_BATTERY = 0x7D1F;
}
