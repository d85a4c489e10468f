package com.lorrirex.lyAppletsPlatform.callBack;

/**
 * onError takes no arguments, so a listener cannot tell one failure cause from another.
 */
public interface CheckAppletResource {

    /**
     * 执行回调
     * @param appletId  小程序id
     * @param versionId 小程序版本id
     * @param versionNum 小程序版本号
     * @param localPath 小程序本地存放地址
     */
    void onComplete(String appletId, String versionId, String versionNum, String localPath);

    /**
     * 出错
     */
    void onError();
}
