/*
 * A React Native module, registered as WXWorkManager, exposes one call that asks the installed
 * work app, through the IWWAPI SDK, to authorize, and returns the resulting auth code to
 * JavaScript. startWXWorkAuth stores the promise in a field, then creates and registers a fresh
 * API object. It then either rejects at once or sends an auth request, and the request's
 * asynchronous response handler settles the stored promise.
 */
package com.model.wxworkauth;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;

public class WXWorkAuthManager extends ReactContextBaseJavaModule {
    private final String ERR = "error";
    private ReactApplicationContext mReactContext;
    /**
     * Shared between startWXWorkAuth and its response callback. A second call made before the
     * first response arrives overwrites it, and the earlier promise is then never settled.
     */
    private Promise mPromise;
    private IWWAPI iwwapi = null;

    public WXWorkAuthManager(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;

    }

    @Override
    public String getName() {
        return "WXWorkManager";
    }


    @ReactMethod
    public void startWXWorkAuth(String sch, String appId, String agentId,Promise promise) {
        mPromise = promise;
        iwwapi =  WWAPIFactory.createWWAPI(mReactContext);
        iwwapi.registerApp(sch);
        if (!iwwapi.isWWAppInstalled()) {
            mPromise.reject(ERR, "未安装企业微信APP");
        } else {
            final WWAuthMessage.Req req = new WWAuthMessage.Req();
            req.sch = sch;
            req.appId = appId; //企业ID
            req.agentId = agentId; //应用ID
            req.state = "DEMOCORP";
            iwwapi.sendMessage(req, new IWWAPIEventHandler() {
                @Override
                public void handleResp(BaseMessage baseMessage) {
                    if (baseMessage instanceof WWAuthMessage.Resp) {
                        WWAuthMessage.Resp authResp = (WWAuthMessage.Resp)baseMessage;
                        // errCode -1 rejects as a cancelled login, and 1 rejects with the number
                        // itself as the message ("1"). 0 resolves with the auth code, and any
                        // other value rejects as a connection failure. A response that is not a
                        // WWAuthMessage.Resp is ignored and leaves the promise pending.
                        if (authResp.errCode == -1) {
                            mPromise.reject(ERR, "登录取消");
                        } else if (authResp.errCode == 1) {
                            mPromise.reject(ERR, authResp.errCode+"");
                        } else if (authResp.errCode == 0) {
                            mPromise.resolve(authResp.code);
                        } else {
                            mPromise.reject(ERR, "企业微信连接失败");
                        }
                    }
                }
            });
        }

    }
}
