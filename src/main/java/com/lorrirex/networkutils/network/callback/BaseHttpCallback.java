package com.lorrirex.networkutils.network.callback;

public interface BaseHttpCallback<T> {

    /**
     * Tells the HTTP layer whether this request's callbacks should be delivered on the main
     * thread.
     */
    boolean observeOnMianThread();

    void onSuccess(T result);
    /**
     * 请求中发生错误
     *
     * @param e 异常信息
     */
    void onError(Exception e);

    /**
     * 请求完成, 无论成功或失败
     */
    void onComplete();
}
