// Stand-in for the YM driving licence OCR engine (com.ymjz.ocr.OcrEngine). No recognition engine
// runs here: the fields "written on" a picture are the "key=value" lines (split by "|") of its EXIF image
// description (keys: name, cardNo, sex, birthday, address, issueDate, validPeriod, nation,
// drivingType, registerDate). State 1 when fields were read, 0 ("cannot recognise") otherwise;
// a file or data that is not a picture throws.
package com.ymjz.ocr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.ymjz.vo.JiazInfo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class OcrEngine {
  public JiazInfo getJZInfo(Context context, String path) throws IOException {
    if (BitmapFactory.decodeFile(path) == null) {
      throw new IOException("not a picture: " + path);
    }
    try (InputStream in = new FileInputStream(path)) {
      return new JiazInfo(fields(in));
    }
  }

  public JiazInfo getJZInfo(Context context, byte[] data) throws IOException {
    if (data == null || BitmapFactory.decodeByteArray(data, 0, data.length) == null) {
      throw new IOException("not a picture");
    }
    return new JiazInfo(fields(new ByteArrayInputStream(data)));
  }

  static Map<String, String> fields(InputStream picture) throws IOException {
    Map<String, String> fields = new HashMap<>();
    String text = new ExifInterface(picture).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
    if (text != null) {
      for (String line : text.split("\\|")) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
      }
    }
    return fields;
  }
}
