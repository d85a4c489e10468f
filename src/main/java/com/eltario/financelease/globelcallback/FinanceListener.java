/*
 * Global callback type whose only method, signSuccess, carries no data.
 */
package com.eltario.financelease.globelcallback;

import com.eltario.nissan.common.callback.IGlobalCallback;

/**
 * 签约结束回调
 */
public interface FinanceListener extends IGlobalCallback {
    void signSuccess();
}
