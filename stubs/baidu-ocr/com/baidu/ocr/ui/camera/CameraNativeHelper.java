// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui.camera): the native ID card quality model, which
// cannot load here; init loads nothing and reports nothing, release frees nothing.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
  public interface CameraNativeInitCallback {
    void onError(int errorCode, Throwable e);
  }

  public static void init(Context context, String license, CameraNativeInitCallback callback) {
  }

  public static void release() {
  }
}
