// Stand-in for the YM driving licence SDK's live camera screen (com.ym.cc.drivingl.activity). No
// preview is scanned here: the screen asks the camera app (ACTION_IMAGE_CAPTURE) for one picture
// into the file named by the extra "path", reads it with the licence engine (com.ymjz.ocr.OcrEngine)
// and returns RESULT_OK with a DrivingLicenseInfo under "data" (the picture's path, the fields as
// GBK JSON). No picture, or nothing read from it: RESULT_CANCELED.
package com.ym.cc.drivingl.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ym.cc.drivingl.vo.DrivingLicenseInfo;
import com.ymjz.ocr.OcrEngine;
import com.ymjz.vo.JiazInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CC_CameraActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri picture = Uri.fromFile(new File(getIntent().getStringExtra("path")));
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picture), 1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    String path = getIntent().getStringExtra("path");
    try {
      JiazInfo info = resultCode == RESULT_OK ? new OcrEngine().getJZInfo(this, path) : null;
      if (info != null && info.getYMrecognState() == 1) {
        Map<String, String> fields = new HashMap<>();
        fields.put("Name", info.getYMname());
        fields.put("Num", info.getYMcardNo());
        fields.put("Sex", info.getYMsex());
        fields.put("Birt", info.getYMbirthday());
        fields.put("Addr", info.getYMaddress());
        fields.put("Issue", info.getYMissuaedate());
        fields.put("ValidPeriod", info.getYMvalidperiod());
        fields.put("Nation", info.getYMnation());
        fields.put("DrivingType", info.getYMdrivingType());
        fields.put("RegisterDate", info.getYMregisterDate());
        DrivingLicenseInfo result = new DrivingLicenseInfo();
        result.setImgPath(path);
        result.setCharInfo(new JSONObject(fields).toString().getBytes("gbk"));
        setResult(RESULT_OK, new Intent().putExtra("data", result));
      }
    } catch (Exception e) {
      e.printStackTrace(); // not a picture: no result
    }
    finish();
  }
}
