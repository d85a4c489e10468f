/*
 * Abstract result listener: subclasses must handle success and error, and onComplete does nothing
 * by default.
 */
package com.lorrirex.networkutils.network.callback;

public abstract class Observer<T> {
    /**
     * 请求成功
     */
    public abstract void onSuccess(T result);
    /**
     * 请求失败
     */
    public abstract void onError(Exception e);
    /**
     * 请求结束
     */
    public void onComplete() {
    }

}
