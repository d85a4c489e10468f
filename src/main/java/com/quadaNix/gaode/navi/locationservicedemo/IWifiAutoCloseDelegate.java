package com.quadaNix.gaode.navi.locationservicedemo;

import android.content.Context;

/**
 * 自动切换时，可能需要根据当前手机所处的环境来考虑是否开关wifi
 *
 */
public interface IWifiAutoCloseDelegate {

    /**
     * 在锁屏GPS定位中是否能够采用自动关闭wifi功能
     * @return true 为支持自动开关wifi功能
     */
    boolean isUseful(Context context);

    /**
     * 定位服务启动时初始化
     * @param context 一般取ApplicationContext
     */
    void initOnServiceStarted(Context context);

    /**
     * 定位失败时的回调
     * @param context 一般取ApplicationContext
     * @param errorCode 当前callback的error code
     * @param isScreenOn screen是否点亮
     * @param isWifiOn wifi是否打开
     */
    void onLocateFail(Context context, int errorCode, boolean isScreenOn, boolean isWifiOn);

    /**
     * 定位成功的回调
     * @param context 一般只context
     * @param isScreenOn screen是否点亮
     * @param isMobileAva mobile是否available
     */
    void onLocateSuccess(Context context, boolean isScreenOn, boolean isMobileAva);


}
