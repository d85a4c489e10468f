/*
 * Callback, storable in CallbackManager, handed the signature result as SignCfcaModel.
 */
package com.eltario.nissan.common.callback;

import com.eltario.nissan.common.model.SignCfcaModel;

public interface SignCfcaListener extends IGlobalCallback {
    void signSuccess(SignCfcaModel model);
}
