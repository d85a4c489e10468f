// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR). Its tokens come from Baidu's licence
// server, which is not reached here: the licence file and the AK/SK ways both refuse through
// onError, so no token is held and no recognition runs (each reports that there is no token).
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
  private static OCR instance;

  public static synchronized OCR getInstance(Context context) {
    if (instance == null) {
      instance = new OCR();
    }
    return instance;
  }

  /** The licence the server granted: none here. */
  public String getLicense() {
    return null;
  }

  public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
    listener.onError(new OCRError("licence " + licenseFile + ": Baidu's licence server is not reached here"));
  }

  public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
    initAccessToken(listener, "aip.license", context);
  }

  public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
    listener.onError(new OCRError("AK/SK tokens come from Baidu's server, which is not reached here"));
  }

  public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    listener.onError(new OCRError("no access token"));
  }

  public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
    listener.onError(new OCRError("no access token"));
  }
}
