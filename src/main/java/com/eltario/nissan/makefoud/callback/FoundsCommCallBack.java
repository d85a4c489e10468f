package com.eltario.nissan.makefoud.callback;

/**
 * 通用回调方法
 */

public interface FoundsCommCallBack {
    /**
     * 返回的方法(这里用Object主要是方便多种类型的返回,使用的时候再强制转型,但是容易引用错误)
     *
     * @param result
     */
    void onResult(Object result);
}
