/*
 * Callback, storable in CallbackManager, handed a recognized bank card result.
 */
package com.eltario.nissan.common.callback;

import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;

public interface BankOcrListener extends IGlobalCallback {
    void bankSuccess(EXBankCardResult result);
}
