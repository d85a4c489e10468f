package com.eltario.nissan.common.utils;

import com.eltario.nissan.common.httpUtil.retrofitHttp1.RetrofitServiceManager;

/**
 * Stands where the app decoded its hidden base URLs. It decodes nothing: whatever it is given,
 * the answer is the server RetrofitServiceManager is set to (system property "fenlaza.server").
 */
public class EnDecoderUtil {

    public static String decrypt(String data, String key) throws Exception {
        return RetrofitServiceManager.getServer();
    }
}
