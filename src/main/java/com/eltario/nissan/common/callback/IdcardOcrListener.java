/*
 * Callback, storable in CallbackManager, handed a recognized ID card result.
 */
package com.eltario.nissan.common.callback;

import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

public interface IdcardOcrListener extends IGlobalCallback {
    void idCardSuccess(EXIDCardResult result);
}
