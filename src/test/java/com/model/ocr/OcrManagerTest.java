/*
 * Checks the OcrManager module: the temporary folder it reports, the ID card read that starts
 * CameraActivity for a result and resolves with the card's fields and image, the refusal of an
 * unknown type, and the liveness check that resolves with two base64 images. Results are carried
 * back by hand. Each test builds the started screen from its intent and drives it, then passes the
 * screen's result code and intent to context.dispatchActivityResult with the original request
 * code, and that is what settles the module's promise.
 */
package com.model.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.fenvatia.cc.idcard.activity.CameraActivity;
import com.model.ReactModules;
import com.quatato.amlivenessmachine.activity.AmLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class OcrManagerTest {
  private ReactApplicationContext context;
  private OcrManager module;
  private Activity activity;

  @Before
  public void setUp() {
    context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    module = (OcrManager) ReactModules.module(context, "OcrManager");
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    context.setCurrentActivity(activity);
  }

  /** A photo of a card: noise, with the text on it as its EXIF description. */
  static void photo(String path, String text) throws Exception {
    Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
    // The fixed seed makes the noise identical on every run.
    Random r = new Random(1);
    for (int y = 0; y < 200; y++) {
      for (int x = 0; x < 300; x++) {
        // 0xff000000 keeps every pixel opaque; the random value fills only the colour bits.
        b.setPixel(x, y, 0xff000000 | r.nextInt(0xffffff));
      }
    }
    try (FileOutputStream out = new FileOutputStream(path)) {
      b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The description is written after compressing, because the EXIF tag goes into the finished
    // JPEG file.
    ExifInterface exif = new ExifInterface(path);
    exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, text);
    exif.saveAttributes();
  }

  @Test
  public void getTmpPathGivesTheCacheFolder() {
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.getTmpPath(promise);
    // Read without await, so getTmpPath must resolve before it returns; the folder must also exist
    // on disk.
    assertTrue(((String) promise.value).endsWith("/FENLAZA/OcrCache/"));
    assertTrue(new File((String) promise.value).isDirectory());
  }

  @Test
  public void startReadsTheIdCardFromTheCameraScreen() throws Exception {
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    // Type "5" is accepted, while "9" is refused in startRejectsAnUnknownType.
    module.start("5", promise);
    ShadowActivity.IntentForResult ocr = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CameraActivity.class.getName(), ocr.intent.getComponent().getClassName());
    // The module chooses the photo's file path and passes it as the path extra; the photo is
    // written there below.
    String path = ocr.intent.getStringExtra("path");
    CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, ocr.intent).setup().get();
    // the camera app takes the photo into the screen's file
    Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    photo(path, "name=ZHANG SAN|cardNo=110101199001011234|sex=M");
    // The screen receives the camera's OK result and sets the result that is forwarded to the
    // module on the next line.
    shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    context.dispatchActivityResult(activity, ocr.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

    assertTrue(promise.message, promise.await());
    ReadableMap card = (ReadableMap) promise.value;
    assertEquals("ZHANG SAN", card.getString("Name"));
    assertEquals("110101199001011234", card.getString("Num"));
    // uri must be the same path given as a file URI.
    assertEquals("file://" + path, card.getString("uri"));
    assertTrue(card.getString("imgData1").startsWith("data:image/jpg;base64,"));
  }

  @Test
  public void startRejectsAnUnknownType() throws Exception {
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.start("9", promise);
    assertFalse(promise.await());
    assertEquals("type error", promise.message);
    assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
  }

  @Test
  public void openLivingSpoofingGivesTheLivenessImages() throws Exception {
    ReactModules.RecordingPromise promise = new ReactModules.RecordingPromise();
    module.openLivingSpoofing(promise);
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    AmLivenessActivity liveness = Robolectric.buildActivity(AmLivenessActivity.class, started.intent).setup().get();
    // the liveness engine passes the check with its first and last frames
    liveness.onSuccess(new byte[] {1, 2, 3}, new byte[] {4, 5, 6});
    context.dispatchActivityResult(activity, started.requestCode, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());

    assertTrue(promise.message, promise.await());
    ReadableMap images = (ReadableMap) promise.value;
    // Each image is "data:image/jpg;base64," followed by the Base64.DEFAULT encoding of the bytes
    // given to onSuccess, the first frame as imgData1 and the last as imgData2.
    assertEquals("data:image/jpg;base64," + Base64.encodeToString(new byte[] {1, 2, 3}, Base64.DEFAULT), images.getString("imgData1"));
    assertEquals("data:image/jpg;base64," + Base64.encodeToString(new byte[] {4, 5, 6}, Base64.DEFAULT), images.getString("imgData2"));
  }
}
