package com.model.bdocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.model.ReactModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BaiduOcrManagerTest {
  @Test
  public void generalBasicOcrReadsTheTakenPicture() throws Exception {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    BaiduOcrManager module = (BaiduOcrManager) ReactModules.module(context, "RNBaiduOCR");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    context.setCurrentActivity(activity);

    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.generalBasicOCR(promise);
    ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
    String path = camera.intent.getStringExtra("outputFilePath");
    // the camera's picture: a page with two lines of text
    Bitmap page = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    new Canvas(page).drawColor(Color.WHITE);
    try (FileOutputStream out = new FileOutputStream(path)) {
      page.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ExifInterface exif = new ExifInterface(path);
    exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "VIN LGBH52E0XHY123456|NISSAN SYLPHY");
    exif.saveAttributes();
    context.dispatchActivityResult(activity, camera.requestCode, Activity.RESULT_OK, null);

    assertTrue(promise.message, promise.await());
    ReadableMap result = (ReadableMap) promise.value;
    assertEquals("VIN LGBH52E0XHY123456NISSAN SYLPHY", result.getString("msg"));
    assertEquals("file://" + path, result.getString("fullPath"));
  }
}
