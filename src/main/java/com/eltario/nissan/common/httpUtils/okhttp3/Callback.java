/*
 * Receives an asynchronous call's outcome: onFailure on an I/O error, onResponse once a response
 * arrives.
 */
package com.eltario.nissan.common.httpUtils.okhttp3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback 回调
 */
public interface Callback {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
