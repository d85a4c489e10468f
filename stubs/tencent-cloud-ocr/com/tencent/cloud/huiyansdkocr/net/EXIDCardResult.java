/*
 * Stand-in for the Tencent Cloud Huiyan OCR SDK (WbCloudOcrSDK), which no registry serves.
 * The stand-in camera is the picture file named by the system property "tencent.cloud.camera".
 */
package com.tencent.cloud.huiyansdkocr.net;

public class EXIDCardResult {
    public String name, sex, nation, birth, address, cardNum, office, validDate;
    public String frontFullImageSrc, backFullImageSrc;
    public String orderNo, ocrId, sign;
    public String frontClarity, backClarity, frontWarning, backWarning, frontMultiWarning, backMultiWarning;
}
