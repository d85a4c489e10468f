/*
 * Stand-in for the Tencent Cloud Huiyan OCR SDK (WbCloudOcrSDK), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 * No recognition engine runs: the text "on" the picture is its EXIF image description, whose
 * "key=value" lines (split by "|") fill the ID card result's fields of those names.
 */
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkocr.net.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;

import java.io.Serializable;

/**
 * Login checks that every value of the InputData is given. A scan takes the camera picture:
 * when it is a readable picture the scan finishes with "0" and the picture's path is the full
 * image of the side scanned (both sides in WBOCRSDKTypeNormal); else it finishes with "-1".
 * An ID card scan reads the card's fields off the picture (see above), with the order number of
 * the login; the warnings of a clean card are "0" flags unless the picture says otherwise.
 */
public class WbCloudOcrSDK {

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String resultCode, String reason);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String reason);
    }

    public static class InputData implements Serializable {
        final String[] values;
        final String orderNo;

        public InputData(String agreementNo, String nonce, String appVersion, String appId, String userId, String sign) {
            values = new String[]{agreementNo, nonce, appVersion, appId, userId, sign};
            orderNo = agreementNo;
        }
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();
    private WBOCRTYPEMODE modeType;
    private EXIDCardResult resultReturn;
    private EXBankCardResult bankCardResult;
    private String orderNo;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Bundle params, OcrLoginListener listener) {
        InputData inputData = params == null ? null : (InputData) params.getSerializable("inputData");
        if (inputData == null) {
            listener.onLoginFailed("-20000", "inputData is missing");
            return;
        }
        for (String value : inputData.values) {
            if (value == null || value.isEmpty()) {
                listener.onLoginFailed("-20000", "an input value is empty");
                return;
            }
        }
        orderNo = inputData.orderNo;
        listener.onLoginSuccess();
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        String path = System.getProperty("tencent.cloud.camera");
        if (path == null || BitmapFactory.decodeFile(path) == null) {
            listener.onFinish("-1", "no readable camera picture");
            return;
        }
        if (mode == WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
            bankCardResult = new EXBankCardResult();
            bankCardResult.bankcardFullImageSrc = path;
        } else {
            resultReturn = new EXIDCardResult();
            resultReturn.orderNo = orderNo;
            resultReturn.frontWarning = resultReturn.backWarning = "0";
            resultReturn.frontMultiWarning = resultReturn.backMultiWarning = "000000";
            try {
                String text = new ExifInterface(path).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
                for (String line : text == null ? new String[0] : text.split("\\|")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        EXIDCardResult.class.getField(line.substring(0, eq).trim()).set(resultReturn, line.substring(eq + 1).trim());
                    }
                }
            } catch (Exception e) {
                listener.onFinish("-1", "unreadable picture: " + e.getMessage());
                return;
            }
            if (mode != WBOCRTYPEMODE.WBOCRSDKTypeBackSide) {
                resultReturn.frontFullImageSrc = path;
            }
            if (mode != WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                resultReturn.backFullImageSrc = path;
            }
        }
        listener.onFinish("0", "");
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    public EXBankCardResult getBankCardResult() {
        return bankCardResult;
    }
}
