/*
 * Stand-in for the Tencent Cloud Huiyan OCR SDK (WbCloudOcrSDK), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkocr.net;

public class EXBankCardResult {
    public String bankcardNo;
    public String bankcardFullImageSrc;
}
