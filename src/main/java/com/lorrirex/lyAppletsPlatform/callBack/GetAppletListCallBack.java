/*
 * Callback that receives either a list of AppletItemBean on completion or a bare error signal.
 */
package com.lorrirex.lyAppletsPlatform.callBack;

import com.lorrirex.lyAppletsPlatform.bean.AppletItemBean;

import java.util.List;

public interface GetAppletListCallBack {

    /**
     *  执行回调
     * @param applets 返回小程序列表
     */
    void onComplete(List<AppletItemBean> applets);

    /**
     * onError takes no argument, so no cause reaches the listener.
     */
    void onError();
}
