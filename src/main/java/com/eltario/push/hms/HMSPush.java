/*
 * Wraps HMS instance-ID calls: fetching or deleting the AAID, and fetching or deleting the push
 * token for config.hwAppId. The delete and token calls each run on a new thread because they are
 * synchronous. Results and failures are only logged, except a fetched token, which is saved and
 * reported to the server.
 */
package com.eltario.push.hms;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;
import com.eltario.push.C;
import com.eltario.push.util.LYPush;
import com.eltario.push.util.LYPushConfig;
import com.fenlaza.util.PreferenceUtils;

public class HMSPush {
    private static final String TAG = "LY_PUSH";

    public static void dealHmsAAID(final Context context, boolean isGet) {
        // isGet true fetches the AAID asynchronously and only logs it; false deletes the AAID on a
        // background thread.
        if (isGet) {
            //异步接口方式获取AAID
            HmsInstanceId.getInstance(context).getAAID()
                    .addOnSuccessListener(new OnSuccessListener<AAIDResult>() {
                        @Override
                        public void onSuccess(AAIDResult aaidResult) {
                            Log.i(TAG, "getAAID success:" + aaidResult.getId());

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e(TAG, "getAAID failed:" + e);
                }
            });
        } else {
            new Thread() {//子线程中调用删除接口
                @Override
                public void run() {
                    try {
                        //调用deleteAAID()方法删除应用安装实例ID和AAID的生成时间戳
                        HmsInstanceId.getInstance(context).deleteAAID();
                        Log.i(TAG, "delete aaid and its generation timestamp success.");
                    } catch (Exception e) {
                        Log.e(TAG, "deleteAAID failed. " + e);
                    }
                }
            }.start();
        }
    }

    public static void getHmsToken(final Context context , final LYPushConfig config) {
        new Thread() {//子线程中调用接口
            @Override
            public void run() {
                try {
                    //同步接口方式获取Push Token
                    String token = HmsInstanceId.getInstance(context).getToken(config.hwAppId, "HCM");
                    Log.i(TAG, "get token:" + token);
                    // A null or empty token is neither stored nor sent; a non-empty one is saved
                    // under C.push.hms_regid and then sent to the server tagged with the brand_hms
                    // code.
                    if (!TextUtils.isEmpty(token)) {
                        PreferenceUtils.getInstance(context).putString(C.push.hms_regid, token);
                        Log.i(TAG, "save token to Preference. token:" + token);
                        LYPush.sendRegID2Server(context, token, C.push.brand_hms);
                    }
                    Log.i(TAG, "get token:" + token);
                } catch (ApiException e) {
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * Runs on its own thread like getHmsToken; the saved hms_regid value is left in preferences.
     */
    public static void deleteHmsToken(final Context context,final LYPushConfig config) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HmsInstanceId.getInstance(context).deleteToken(config.hwAppId, "HCM");
                    Log.i(TAG, "deleteToken success.");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                }
            }
        }.start();
    }
}
