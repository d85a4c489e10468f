// Stand-in for the YM vehicle licence OCR engine (com.ym.vehicle.ocr.OcrEngine). No recognition
// engine runs here: the fields "written on" a picture are the "key=value" lines (split by "|") of its EXIF image
// description (keys: name, issueDate, cardNo, address, useCharacter, vin, registerDate,
// vehicleType, enginePn, model, type). State 1 when fields were read, 0 otherwise; a file that is
// not a picture throws.
package com.ym.vehicle.ocr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.ym.vehicle.vo.VehicleInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OcrEngine {
  public VehicleInfo getVehicleInfo(Context context, String path) throws IOException {
    if (BitmapFactory.decodeFile(path) == null) {
      throw new IOException("not a picture: " + path);
    }
    Map<String, String> fields = new HashMap<>();
    String text = new ExifInterface(path).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
    if (text != null) {
      for (String line : text.split("\\|")) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
      }
    }
    return new VehicleInfo(fields);
  }
}
