/*
 * Gives JS two calls backed by AppletsPlatformController. getMiniAppList returns the applet list
 * as a JSON array string. downLoad fetches an applet package and, only if its version is newer
 * than the caller's, copies it into the app-private "uniapp" directory as <name>.wgt, releases it
 * through DCUniMPSDK and opens it. Each JS call's callback is captured by its listener and passed
 * explicitly to callBackMsg, so no request state is kept in fields. isVersionNew and strToInt
 * compare dotted numeric versions.
 */
package com.quadaNix.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlaza.MainApplication;
import com.fenlaza.util.FileUtil;
import com.lorrirex.lyAppletsPlatform.bean.AppletItemBean;
import com.lorrirex.lyAppletsPlatform.callBack.CheckAppletResource;
import com.lorrirex.lyAppletsPlatform.callBack.GetAppletListCallBack;
import com.lorrirex.lyAppletsPlatform.miniapp.AppletsPlatformController;
import com.lorrirex.lyAppletsPlatform.utils.Logger;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.List;

public class UniUpdateModule extends UniModule {

    private static final String TAG = "UniUpdateModule";

    /**
     * Values for the "code" field: 0 for failure and 1 for success.
     */
    private final int CODE_ERR = 0;
    private final int CODE_SUCCESS = 1;
    private final String ERR = "error";
    private final String SUCCESS = "success";


    /**
     * 将结果封装回调H5
     *
     * @param code 返回：成功/失败
     */
    public void callBackMsg(UniJSCallback mCallback, int code, String message, String result) {
        // Uses the same reply shape as the OCR module: "code", "message" with a fixed default when
        // empty, and "result". A null callback means nothing is sent.
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("code", code);
        jsonObject1.put("message", TextUtils.isEmpty(message) ? "操作失败" : message);
        jsonObject1.put("result", result);
        if (null != mCallback) {
            mCallback.invoke(jsonObject1);
        }
    }


    // 获取小程序列表
    @UniJSMethod(uiThread = true)
    public void getMiniAppList(final UniJSCallback callback) {
        // A null or empty list still succeeds, with "[]" as the result. Each applet becomes an
        // object with four keys, and its version number is stored under "version".
        AppletsPlatformController.getInstance().getAppLetsList(new GetAppletListCallBack() {
            @Override
            public void onComplete(List<AppletItemBean> mAppletList) {
                Log.i(TAG, "请求结果：" + mAppletList);
                try {
                    org.json.JSONArray jsonArray = new org.json.JSONArray();
                    // A null or empty list still succeeds, with "[]" as the result.
                    if (null != mAppletList && mAppletList.size() > 0) {
                        for (AppletItemBean bd : mAppletList) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject();
                            // The object is added to the array before its fields are set. This
                            // works because the array holds a reference to the object.
                            jsonArray.put(jsonObject);
                            jsonObject.put("appletId", bd.getAppletId());
                            jsonObject.put("appletIcon", bd.getAppletIcon());
                            jsonObject.put("appletName", bd.getAppletName());
                            jsonObject.put("version", bd.getVersionNum());
                        }
                    }
                    callBackMsg(callback, CODE_SUCCESS, SUCCESS, jsonArray.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    callBackMsg(callback, CODE_ERR, ERR, e.toString());
                }
            }

            @Override
            public void onError() {
                callBackMsg(callback, CODE_ERR, ERR, "");
            }
        });
    }

    // 下载小程序，版本较新时释放wgt并打开
    @UniJSMethod(uiThread = true)
    public void downLoad(String appid, String currentVersion, final UniJSCallback callback) {

        // getDir creates the private "uniapp" directory when it is missing. The trailing slash
        // lets name + ".wgt" be appended directly.
        String UNI_WGT_PATH = mUniSDKInstance.getContext().getDir("uniapp", Context.MODE_PRIVATE).getAbsolutePath() + "/";

        Log.i(TAG, "appid：" + appid);
        AppletsPlatformController.getInstance().startAppLet(appid, "1", new CheckAppletResource() {
            @Override
            public void onComplete(String path, String name, String version, String entryPageUrl) {

                // Only a strictly newer version proceeds. An equal or older version is reported
                // with the error code and a fixed message.
                boolean needUpdate = isVersionNew(version, currentVersion);
                if (needUpdate) {
                    Log.e(TAG, "onComplete");
                    Logger.e("加载了小程:" + name + ", \n path: " + path + ", \n version: " + version + ", \n entryPageUrl: " + entryPageUrl);
                    Logger.e("需要复制到的地址:" + UNI_WGT_PATH);
                    // The downloaded package is copied to <uniapp dir>/<name>.wgt, and that same
                    // path is then given to the release configuration.
                    FileUtil.copyFile(path, UNI_WGT_PATH + name + ".wgt");
                    UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
                    uniMPReleaseConfiguration.password = "YOUR_WGT_PASSWORD";
                    uniMPReleaseConfiguration.wgtPath = UNI_WGT_PATH + name + ".wgt";
                    Log.e("wgt文件地址", UNI_WGT_PATH + name + ".wgt");
                    // The success callback is sent right after releaseWgtToRunPath is called,
                    // without waiting for its onCallBack. So JS hears success regardless of the
                    // release result code.
                    mUniSDKInstance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DCUniMPSDK.getInstance().releaseWgtToRunPath(name, uniMPReleaseConfiguration, new IUniMPReleaseCallBack() {
                                @Override
                                public void onCallBack(int i, Object o) {
                                    Logger.e("释放wgt：" + i + "\n " + JSON.toJSONString(o));
                                    // Only result code 1 opens the applet. The opened instance is
                                    // kept on the application object, and other codes are only
                                    // logged.
                                    if (i == 1) {
                                        try {
                                            IUniMP iUniMP = DCUniMPSDK.getInstance().openUniMP(mUniSDKInstance.getContext(), name);
                                            ((MainApplication) mUniSDKInstance.getContext().getApplicationContext()).setGlobalJiuyuanIUniMP(iUniMP);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            Logger.e("下载成功回调acitivity 包名：" + name);
                            callBackMsg(callback, CODE_SUCCESS, SUCCESS, "更新成功");
                        }
                    });
                } else {
                    callBackMsg(callback, CODE_ERR, ERR, "已是新数据");
                }

            }

            @Override
            public void onError() {
                // A download failure reaches JS as an error with a fixed message.
                Log.e(TAG, "onError");
                Logger.e("下载失败回调acitivity");
                callBackMsg(callback, CODE_ERR, ERR, "下载失败");
            }
        });


    }


    /**
     * 版本号比较
     *
     * @param version1 新版本号
     * @param version2 当前版本号
     * @return version1 大于 version2 时为 true，否则为 false
     */
    public static boolean isVersionNew(String version1, String version2) {
        // A null or empty version on either side counts as not newer.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return false;
        }

        int result = 0;
        String[] vals1 = version1.split("\\.");
        String[] vals2 = version2.split("\\.");
        // The shorter version is padded with 0. For example, "1.2" vs "1.2.0" compares equal and
        // returns false, while "1.10" vs "1.9" returns true at the second part (10 > 9).
        int maxLength = vals1.length > vals2.length ? vals1.length : vals2.length;
        int v1, v2;
        for (int i = 0; i < maxLength; i++) {
            // A non-numeric part counts as 0. For example, "2a" in "1.2a" compares as 0.
            v1 = strToInt(i < vals1.length ? vals1[i] : "0");
            v2 = strToInt(i < vals2.length ? vals2[i] : "0");
            if (v1 > v2) {
                result = 1;
                break;
            } else if (v1 < v2) {
                result = -1;
                break;
            }
        }
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * Any parse failure, such as a null value, non-digits, or a number outside the int range,
     * yields 0 instead of throwing.
     */
    private static int strToInt(String num) {
        int result;

        try {
            result = Integer.parseInt(num);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }
}
