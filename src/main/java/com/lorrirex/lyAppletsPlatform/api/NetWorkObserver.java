/*
 * Receives raw responses, verifies their signature and decrypts them, then passes the plaintext to
 * onSuccess(String), which subclasses override. Failures go to onError, which by default only
 * logs. The api name given to the constructor serves only to label log lines.
 */
package com.lorrirex.lyAppletsPlatform.api;

import android.text.TextUtils;

import com.lorrirex.lyAppletsPlatform.utils.Logger;
import com.lorrirex.lyAppletsPlatform.utils.net.HexUtil;
import com.lorrirex.lyAppletsPlatform.utils.net.Sm2Util;
import com.lorrirex.networkutils.network.callback.Observer;

import org.json.JSONObject;

/**
 * 网络请求观察者  统一处理验签解密等事件
 * 包名： com.lorrirex.lyAppletsPlatform.api
 */
public class NetWorkObserver extends Observer {

    private String api;

    public NetWorkObserver(String s) {
        api = s;
    }

    public void onSuccess(String text) {

    }

    @Override
    public void onSuccess(Object object) {
        //结果成功   数据为密文  需要先验签解密
        try {
            JSONObject jsonObject = new JSONObject((String) object);
            String v = jsonObject.optString("v");
            String sign = jsonObject.optString("sign");
            // An empty sign fails without calling Sm2Util.verify. The signature is checked with
            // the server public key over the hex text of v as received, before any decryption.
            boolean verify = !TextUtils.isEmpty(sign) && Sm2Util.verify(v, sign, Constants.sPublicKey);
            if (!verify) {
                Logger.e("sign不匹配");
                onError(new Exception("sign不匹配"));
                Logger.e("请求失败原文：=====Api:" + api + "\n" + (String) object);
                return;
            }
            // v is hex text; it is turned back into bytes and decrypted with the client private
            // key.
            String decryptString = Sm2Util.decrypt(HexUtil.hexStr2Bytes(v), Constants.cPrivateKey);
            Logger.d("网络返回原文：=====Api:" + api + "\n" + decryptString);
            onSuccess(decryptString);
        } catch (Exception e) {
            onError(e);
            Logger.e("请求失败原文：=====Api:" + api + "\n" + (String) object);
        }
    }

    @Override
    public void onError(Exception e) {
        Logger.e("网络错误：" + e.getMessage());
    }
}
