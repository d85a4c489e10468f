/*
 * Static entry point for the host app, where each method forwards to the single
 * AppletsPlatformController instance. init has to run first, because it puts the environment keys
 * into Constants and gives the controller the context, identity values and installer that listing
 * and launching rely on.
 */
package com.lorrirex.lyAppletsPlatform.miniapp;

import android.app.Application;

import com.lorrirex.lyAppletsPlatform.api.Constants;
import com.lorrirex.lyAppletsPlatform.bean.EnvironmentConfig;
import com.lorrirex.lyAppletsPlatform.callBack.CheckAppletResource;
import com.lorrirex.lyAppletsPlatform.callBack.GetAppletListCallBack;

/**
 * 描述:类似小程序的管理类，包括更新资源、下载资源等
 **/
public class AppletsManager {

    /**
     * 初始化
     */
    public static void init(Application application, String miniAppID, String appVersion, String uniAppSdkVersion, EnvironmentConfig environmentConfig) {
        Constants.setEnvironmenttype(environmentConfig.getEnvironmentType(), environmentConfig.getcPrivateKey(), environmentConfig.getsPublicKey(), environmentConfig.getAppid(), environmentConfig.getAppkey());
        AppletsPlatformController.getInstance().init(application, miniAppID, appVersion, uniAppSdkVersion);
    }


    /**
     * 获取小程序列表
     */
    public static void getAppLetsList(GetAppletListCallBack getAppletListCallBack) {
        AppletsPlatformController.getInstance().getAppLetsList(getAppletListCallBack);
    }

    /**
     * 拉起小程序（等候下载完成、开启界面，如果已存在本地则直接显示）
     */
    public static void startUniApp(String appletId,String pageCode,CheckAppletResource checkOfflineResource) {
        // Only one launch callback is kept. The checkOfflineResource passed here replaces any
        // earlier one, and it receives either onComplete with the local package details or
        // onError.
        AppletsPlatformController.getInstance().startAppLet(appletId,pageCode,checkOfflineResource);
    }

    public static void removeDownLoad() {
        // Cancels the package download in progress and drops the launch callback, so results still
        // pending after this call reach no caller.
        AppletsPlatformController.getInstance().onDestroy();
    }


}
