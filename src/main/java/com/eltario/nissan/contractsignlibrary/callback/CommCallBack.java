/*
 * Single-method callback that hands back a result of unspecified type.
 */
package com.eltario.nissan.contractsignlibrary.callback;

public interface CommCallBack {
    void onResult(Object data);
}
