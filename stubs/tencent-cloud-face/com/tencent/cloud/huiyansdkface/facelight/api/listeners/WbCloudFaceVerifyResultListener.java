/*
 * Stand-in for the Tencent Cloud Huiyan face SDK (WbCloudFaceVerifySdk), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
