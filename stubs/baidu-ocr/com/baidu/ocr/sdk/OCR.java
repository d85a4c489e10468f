// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR). No recognition engine or Baidu server is
// reached here: the licence is the app's asset file, and the text "written on" a picture is the
// text it carries in its EXIF image description (text lines split by "|", "key=value" lines for
// the fields of a card). A file that is not a picture is an error.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OCR {
  private static OCR instance;
  private final Context context;
  private String license;

  private OCR(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static synchronized OCR getInstance(Context context) {
    if (instance == null) {
      instance = new OCR(context);
    }
    return instance;
  }

  public String getLicense() {
    return license;
  }

  /** The licence is the asset licenseFile; the token is made from it and the package name. */
  public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
    try (InputStream in = context.getAssets().open(licenseFile)) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      if (text.isEmpty()) {
        listener.onError(new OCRError("licence file " + licenseFile + " is empty"));
        return;
      }
      license = text;
      listener.onResult(new AccessToken(UUID.nameUUIDFromBytes((context.getPackageName() + text).getBytes(StandardCharsets.UTF_8)).toString()));
    } catch (Exception e) {
      listener.onError(new OCRError("no licence file " + licenseFile + ": " + e.getMessage()));
    }
  }

  public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
    initAccessToken(listener, "aip.license", context);
  }

  public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
    listener.onError(new OCRError("AK/SK tokens come from Baidu's server, which is not reached here"));
  }

  public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    try {
      JSONArray words = new JSONArray();
      for (String line : lines(params.getImageFile())) {
        words.put(new JSONObject().put("words", line));
      }
      listener.onResult(new GeneralResult(new JSONObject().put("words_result_num", words.length())
          .put("words_result", words).toString()));
    } catch (Exception e) {
      listener.onError(new OCRError(e.getMessage()));
    }
  }

  public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
    try {
      Map<String, String> fields = new LinkedHashMap<>();
      for (String line : lines(params.getImageFile())) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
      }
      listener.onResult(new IDCardResult(fields, params.getIdCardSide()));
    } catch (Exception e) {
      listener.onError(new OCRError(e.getMessage()));
    }
  }

  private static List<String> lines(File file) throws Exception {
    if (file == null || BitmapFactory.decodeFile(file.getPath()) == null) {
      throw new Exception("not a picture: " + file);
    }
    List<String> lines = new ArrayList<>();
    String text = new ExifInterface(file.getPath()).getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
    if (text != null) {
      for (String line : text.split("\\|")) {
        if (!line.trim().isEmpty()) {
          lines.add(line.trim());
        }
      }
    }
    return lines;
  }
}
