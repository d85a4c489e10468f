/*
 * Callback, storable in CallbackManager, handed the signature result as SignModel.
 */
package com.eltario.nissan.common.callback;

import com.eltario.nissan.common.model.SignModel;

public interface SignListener extends IGlobalCallback {
    void signSuccess(SignModel model);
}
