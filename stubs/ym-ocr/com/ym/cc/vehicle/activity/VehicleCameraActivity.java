// Stand-in for the YM vehicle licence SDK's live camera screen (com.ym.cc.vehicle.activity). No
// preview is scanned here: the screen asks the camera app (ACTION_IMAGE_CAPTURE) for one picture
// into the file named by the extra "path", reads it with the vehicle engine
// (com.ym.vehicle.ocr.OcrEngine) and returns RESULT_OK with a VehicleInfo under "vehicleInfo" (the
// picture's path, the fields as GBK JSON). No picture, or nothing read from it: RESULT_CANCELED.
package com.ym.cc.vehicle.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ym.cc.vehicle.vo.VehicleInfo;
import com.ym.vehicle.ocr.OcrEngine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VehicleCameraActivity extends Activity {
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
      com.ym.vehicle.vo.VehicleInfo info = resultCode == RESULT_OK ? new OcrEngine().getVehicleInfo(this, path) : null;
      if (info != null && info.getYMRecognState() == 1) {
        Map<String, String> fields = new HashMap<>();
        fields.put("Name", info.getName());
        fields.put("IssuaeDate", info.getIssuaedate());
        fields.put("CardNo", info.getCardNo());
        fields.put("Addr", info.getAddress());
        fields.put("UseCharacte", info.getUseCharace());
        fields.put("Vin", info.getVin());
        fields.put("RegisterDate", info.getRegisterdate());
        fields.put("VehicleType", info.getVechieleType());
        fields.put("EnginePN", info.getEngine_pn());
        fields.put("Model", info.getModel());
        fields.put("Type", info.getType());
        VehicleInfo result = new VehicleInfo();
        result.setImgPath(path);
        result.setCharInfo(new JSONObject(fields).toString().getBytes("gbk"));
        setResult(RESULT_OK, new Intent().putExtra("vehicleInfo", result));
      }
    } catch (Exception e) {
      e.printStackTrace(); // not a picture: no result
    }
    finish();
  }
}
