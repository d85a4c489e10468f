/*
 * Callback, storable in CallbackManager, handed the face check outcome as FaceModel.
 */
package com.eltario.nissan.common.callback;

import com.eltario.nissan.common.model.FaceModel;

public interface FaceListener extends IGlobalCallback {
    void faceSuccess(FaceModel faceModel);
}
