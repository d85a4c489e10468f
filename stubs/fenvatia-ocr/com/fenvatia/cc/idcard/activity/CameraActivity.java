// Stand-in for the ID card SDK's live camera screen (com.fenvatia.cc.idcard.activity). No preview
// is scanned here: the screen asks the camera app (ACTION_IMAGE_CAPTURE) for one picture into the
// file named by the extra "path", reads it with the card engine (com.fenvatia.android.engine) and
// returns RESULT_OK with an IdCardInfo under "idcardinfo" (the picture's path, the fields as GBK
// JSON). No picture, or nothing read from it: RESULT_CANCELED.
package com.fenvatia.cc.idcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fenvatia.android.engine.OcrEngine;
import com.fenvatia.android.vo.IDCard;
import com.fenvatia.cc.idcard.vo.IdCardInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CameraActivity extends Activity {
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
      IDCard card = resultCode == RESULT_OK ? new OcrEngine().recognize(this, path, null, null) : null;
      if (card != null) {
        Map<String, String> fields = new HashMap<>();
        fields.put("Name", card.getName());
        fields.put("Sex", card.getSex());
        fields.put("Folk", card.getEthnicity());
        fields.put("Birt", card.getBirth());
        fields.put("Addr", card.getAddress());
        fields.put("Num", card.getCardNo());
        fields.put("Issue", card.getAuthority());
        fields.put("Valid", card.getPeriod());
        IdCardInfo result = new IdCardInfo();
        result.setImgPath(path);
        result.setCharInfo(new JSONObject(fields).toString().getBytes("gbk"));
        setResult(RESULT_OK, new Intent().putExtra("idcardinfo", result));
      }
    } catch (Exception e) {
      e.printStackTrace(); // not a picture: no result
    }
    finish();
  }
}
