package com.lorrirex.lyAppletsPlatform.callBack;

/**
 * onError takes no arguments, so a listener cannot tell one failure cause from another.
 */
public interface CheckAppletResource {

    /**
     * 执行回调
     * @param localPath 小程序本地存放地址
     * @param pluginUuid 小程序插件id
     * @param versionNum 小程序版本号
     * @param entryPageUrl 入口页面
     */
    void onComplete(String localPath, String pluginUuid, String versionNum, String entryPageUrl);

    /**
     * 出错
     */
    void onError();
}
