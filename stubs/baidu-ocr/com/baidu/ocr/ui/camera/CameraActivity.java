// Stand-in for the Baidu OCR UI (com.baidu.ocr.ui.camera): the capture screen. There is no camera
// here: the picture is the one already at the extra "outputFilePath" (put there by whoever plays
// the camera); it returns RESULT_OK with the asked "contentType", or cancels when there is none.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class CameraActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String path = getIntent().getStringExtra("outputFilePath");
    if (path != null && new File(path).length() > 0) {
      setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
