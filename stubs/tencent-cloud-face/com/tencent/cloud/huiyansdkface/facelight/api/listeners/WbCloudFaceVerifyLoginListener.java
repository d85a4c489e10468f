/*
 * Stand-in for the Tencent Cloud Huiyan face SDK (WbCloudFaceVerifySdk), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
