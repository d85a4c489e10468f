package com.eltario.nissan.bank.callback;

/**
 * Callers cast the result to the type they expect, such as BankModel.
 */
public interface CommCallBack {
    /**
     * 通用回调接口
     * @param object 传递过来的数据
     */
    void onResult(Object object);

}
