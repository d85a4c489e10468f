/*
 * Stand-in for the Tencent Cloud Huiyan face SDK (WbCloudFaceVerifySdk), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * Login checks that every value of the InputData is given. The check reads the camera picture:
 * a readable picture that is not one flat colour passes, and its JPEG comes back as the user
 * image; anything else fails. Live rate and similarity are not measured here and stay null.
 */
public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public static class InputData implements Serializable {
        final String[] values;
        final FaceVerifyStatus.Mode mode;

        public InputData(String faceId, String agreementNo, String appId, String appVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.values = new String[]{faceId, agreementNo, appId, appVersion, nonce, userId, sign, licence};
            this.mode = mode;
        }
    }

    public void initSdk(Context context, Bundle params, WbCloudFaceVerifyLoginListener listener) {
        inputData = params == null ? null : (InputData) params.getSerializable("inputData");
        if (inputData == null) {
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数为空", "inputData is missing"));
            return;
        }
        for (String value : inputData.values) {
            if (value == null || value.isEmpty()) {
                listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数有误", "an input value is empty"));
                return;
            }
        }
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        String path = System.getProperty("tencent.cloud.camera");
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        if (picture == null) {
            listener.onFinish(WbFaceVerifyResult.failed(new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未检测到人脸", "no camera picture")));
        } else if (isFlat(picture)) {
            listener.onFinish(WbFaceVerifyResult.failed(new WbFaceError("WBFaceErrorDomainNativeProcess", "41001", "未检测到人脸", "the picture is one flat colour")));
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            listener.onFinish(WbFaceVerifyResult.passed(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
        }
    }

    private static boolean isFlat(Bitmap picture) {
        int first = picture.getPixel(0, 0);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (picture.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }
}
