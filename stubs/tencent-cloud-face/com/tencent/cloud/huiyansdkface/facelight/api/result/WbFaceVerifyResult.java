/*
 * Stand-in for the Tencent Cloud Huiyan face SDK (WbCloudFaceVerifySdk), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private boolean success;
    private String userImageString;
    private WbFaceError error;

    public static WbFaceVerifyResult passed(String userImageString) {
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.success = true;
        result.userImageString = userImageString;
        return result;
    }

    public static WbFaceVerifyResult failed(WbFaceError error) {
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.error = error;
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Not measured by the stand-in. */
    public String getLiveRate() {
        return null;
    }

    /** Not measured by the stand-in. */
    public String getSimilarity() {
        return null;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }
}
