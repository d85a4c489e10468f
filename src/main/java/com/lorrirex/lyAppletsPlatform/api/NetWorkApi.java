/*
 * Builds encrypted request payloads and signed headers for the applet platform API. The two
 * request builders put their fields into a map and hand it to operateData, which serializes it to
 * JSON, SM2-encrypts that with the server public key, hex-encodes the cipher and wraps it as {"v":
 * hex}; the returned RequsetBean carries both the plaintext and the ciphertext. headParams signs a
 * body with SHA-512 over the partner id, key, api name, a nonce and a timestamp. Everything here
 * reads Constants, so Constants.setEnvironmenttype has to run first.
 */
package com.lorrirex.lyAppletsPlatform.api;

import android.util.ArrayMap;

import com.lorrirex.lyAppletsPlatform.bean.RequsetBean;
import com.lorrirex.lyAppletsPlatform.utils.Logger;
import com.lorrirex.lyAppletsPlatform.utils.net.HexUtil;
import com.lorrirex.lyAppletsPlatform.utils.net.ShaUtil;
import com.lorrirex.lyAppletsPlatform.utils.net.Sm2Util;
import com.lorrirex.networkutils.network.utils.JsonUtils;

import java.util.Map;
import java.util.UUID;

/**
 * 包名： com.lorrirex.lyAppletsPlatform.api
 */
public class NetWorkApi {

    public static final String APPLETSLISTAPI = "ly.open.tinker.app.applet.list.get";  //小程序列表接口
    public static final String APPLETINFOAPI = "ly.open.tinker.app.latest.version";  //当前小程序信息接口


    /**
     * 获取当前小程序管理列表
     *
     * @param api        接口名称
     * @param appKey     合作方颁发apikey
     * @param appVersion 合作方版本号
     * @param appSign    合作方签名
     * @param appSign2   合作方签名
     * @param sdkVersion sdk版本号
     * @return 返回数据
     */
    public static RequsetBean getAppLetsList(String api, String appKey, String appVersion,
                                             String appSign, String appSign2, String sdkVersion) {
        Map<String, String> requsetData = new ArrayMap<>();
        requsetData.put("appKey", appKey);
        requsetData.put("appVersion", appVersion);//合作方版本号
        requsetData.put("sdkType", "2");//安卓 “2”
        requsetData.put("sdkVersion", sdkVersion);//sdk版本号
        requsetData.put("appSign", appSign);//合作方签名1
        requsetData.put("appSign2", appSign2);//合作方签名2
        return operateData(api, requsetData);
    }

    /**
     * 获取小程序主页信息
     *
     * @param api         接口名称
     * @param appKey      合作方颁发apikey
     * @param appVersion  合作方版本号
     * @param appletId    小程序id
     * @param versionNum  小程序版本号
     * @param versionMd5  小程序md5值
     * @param appSign     合作方签名1
     * @param appSign2    合作方签名2
     * @param sdkVersion  sdk版本号
     * @param pageCode    页面编码
     * @return 返回数据
     */
    public static RequsetBean getAppLetInfo(String api, String appKey, String appVersion, String appletId,
                                            String versionNum, String versionMd5, String appSign, String appSign2,
                                            String sdkVersion, String pageCode) {
        Map<String, String> requsetData = new ArrayMap<>();
        requsetData.put("appKey", appKey);
        requsetData.put("appVersion", appVersion);//合作方版本号
        requsetData.put("appletId", appletId);//小程序Id
        requsetData.put("sdkType", "2");//安卓 “2”
        requsetData.put("sdkVersion", sdkVersion);//sdk版本号
        requsetData.put("versionNum", versionNum);
        requsetData.put("versionMd5", versionMd5);
        requsetData.put("appSign", appSign);//合作方签名1
        requsetData.put("appSign2", appSign2);//合作方签名2
        requsetData.put("pageCode", pageCode);
        return operateData(api, requsetData);
    }

    public static Map<String, String> headParams(String api, String body) {
        Map<String, String> headers = new ArrayMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The nonce is a random UUID with its dashes removed, leaving 32 hex characters, and is
        // different on every call.
        String noncestr = UUID.randomUUID().toString().replace("-", "");
        // Parts are joined with no separators in this exact order; for example, appid "A", appkey
        // "K", api "x", nonce "n", timestamp "1" and body "{}" give "AKxn1{}". Changing the order,
        // or the body text after signing, changes keysign.
        String s = Constants.appid + Constants.appkey + api + noncestr + timestamp + body;
        String keysign = ShaUtil.sha512(s);

        headers.put("api", api);
        headers.put("appid", Constants.appid);
        headers.put("keysign", keysign);
        headers.put("noncestr", noncestr);
        headers.put("timestamp", timestamp);
        headers.put("content-type", "application/json");
        Logger.d("网络请求头原文：=====Api:" + api + "\n" + JsonUtils.mapToJson(headers));

        return headers;
    }


    private static RequsetBean operateData(String api, Map<String, String> params) {
        RequsetBean requsetBean = new RequsetBean();

        String mapToJson = JsonUtils.mapToJson(params);
        Logger.d("网络请求body原文：=====Api:" + api + "\n" + mapToJson);
        requsetBean.setOriginalText(mapToJson);//设置原文
        requsetBean.setApi(api);//设置api

        // The caller's map is cleared and reused for the envelope, so afterwards it holds only
        // "v".
        params.clear();
        try {
            // If encryption fails, the exception is only printed and the bean is still returned,
            // with its plaintext and api set but no ciphertext.
            byte[] encrypt = Sm2Util.encrypt(mapToJson, Constants.sPublicKey);
            String hex = HexUtil.byte2HexStr(encrypt);
            params.put("v", hex);
            requsetBean.setCipherText(JsonUtils.mapToJson(params));  //设置密文
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requsetBean;
    }
}
