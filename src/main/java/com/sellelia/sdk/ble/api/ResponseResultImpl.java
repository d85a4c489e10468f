/*
 * Turns a raw device ResponseBean into a typed result for the subclass. It checks the error code
 * against BleConstants.SUCCESS, parses the data JSON with Gson into the class given to the
 * constructor, and calls onResult(T) only when the parsed object is a BaseBean whose isSuc is
 * true. Every other outcome goes to onError with the code and raw data, or with the bean's own
 * error code.
 */
package com.sellelia.sdk.ble.api;

import com.google.gson.Gson;
import com.sellelia.sdk.common.consts.BleConstants;
import com.sellelia.sdk.common.entity.BaseBean;
import com.sellelia.sdk.common.entity.ResponseBean;
import com.sellelia.sdk.common.util.DebugLog;

/**
 * description: 设备返回值实现类
 */

public abstract class ResponseResultImpl<T> implements IResponseResultCallback {
    private static final String TAG = "ResponseResultImpl";

    /**
     * The numeric code is turned into text and passed on with an empty message.
     */
    @Override
    public void onError(int errorCode) {
        onError(errorCode + "", "");
    }


    /**
     * The class is kept because the generic type is erased at runtime and Gson needs it to build
     * T.
     */
    private Class<T> clazz;


    public ResponseResultImpl(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected abstract void onResult(T baseBean);

    protected abstract void onError(String code, String msg);

    @Override
    public void onResult(ResponseBean responseBean) {
        // A null response reaches neither onResult nor onError.
        if (responseBean == null) return;
        String code = responseBean.getErrCode();
        String onResponse = responseBean.getData();
        DebugLog.d(TAG, "onResult code:" + code + "  onResponse:" + onResponse);
        if (BleConstants.SUCCESS.equals(code)) {
            //解析
            T baseBean = jsonToBean(onResponse, clazz);
            if (baseBean != null) {
                // A parsed object that is not a BaseBean is still reported as an error.
                if (baseBean instanceof BaseBean) {
                    BaseBean baseBean1 = (BaseBean) baseBean;
                    if (baseBean1.isSuc()) {
                        onResult(baseBean);
                    } else {
                        // A bean that parsed but reports failure gives its own code through
                        // onError(int), so the message is empty.
                        onError(baseBean1.getErrCode());
                    }

                } else {
                    onError(code, onResponse);
                }
            } else {
                onError(code, onResponse);
            }
        } else {
            onError(code, onResponse);
        }
    }

    /**
     * 转成bean
     *
     * @param jsonResult
     * @param clazz
     * @return
     */
    public T jsonToBean(String jsonResult, Class<T> clazz) {
        // Null is returned when parsing throws. The caller treats that the same as a failed
        // response.
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(jsonResult, clazz);
        } catch (Exception e) {
            DebugLog.e("captch", "" + e);
        }
        return t;
    }
}
