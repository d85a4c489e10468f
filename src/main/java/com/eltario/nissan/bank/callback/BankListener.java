package com.eltario.nissan.bank.callback;

import android.content.Context;

import com.eltario.nissan.common.callback.IGlobalCallback;

/**
 * 全局的回调接口
 */
public interface BankListener extends IGlobalCallback {
    /**
     * 银行卡修改完成的回调
     * @param context
     */
    void bankSuccess(Context context);

}
