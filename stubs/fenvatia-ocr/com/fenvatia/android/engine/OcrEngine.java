// Stand-in for the ID card OCR engine (com.fenvatia.android.engine.OcrEngine). No recognition
// engine runs here: the fields "written on" a picture are the "key=value" lines (split by "|") of its EXIF image
// description (keys: name, sex, ethnicity, birth, address, cardNo, authority, period). Null when
// the file is not a picture or no field was read; no head picture is cut out.
package com.fenvatia.android.engine;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.fenvatia.android.vo.IDCard;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OcrEngine {
  public IDCard recognize(Context context, String path, String headPath, String cutPath) throws IOException {
    if (BitmapFactory.decodeFile(path) == null) {
      return null;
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
    return fields.isEmpty() ? null : new IDCard(fields);
  }
}
