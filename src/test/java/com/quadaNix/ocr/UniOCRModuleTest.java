/*
 * Drives the OCR module through a host page under Robolectric. A start with type "6" opens the
 * driving licence screen for a result, and that screen asks for a camera result of its own. The
 * test plays the camera by writing a JPEG whose EXIF description holds the licence fields. It then
 * carries the screen's result back into the module by hand. A start with type "9" gets an error
 * reply and opens nothing.
 */
package com.quadaNix.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlaza.MainActivity;
import com.quadaNix.UniHost;
import com.ym.cc.drivingl.activity.CC_CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

import io.dcloud.feature.uniapp.ContextUniSDKInstance;

@RunWith(RobolectricTestRunner.class)
public class UniOCRModuleTest {
    /** The live driving licence screen opens; the licence read from its photo comes back to the page. */
    @Test
    public void startReadsTheDrivingLicence() throws Exception {
        UniOCRModule module = UniHost.module("UniOCRModule");
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        module.setUniSDKInstance(new ContextUniSDKInstance(page));
        UniHost.Recorder callback = new UniHost.Recorder();
        module.start("{\"type\":\"6\"}", callback);

        ShadowActivity.IntentForResult ocr = shadowOf(page).getNextStartedActivityForResult();
        // The screen is built from the exact intent the module sent, so it sees the same extras,
        // including the path read below.
        CC_CameraActivity screen = Robolectric.buildActivity(CC_CameraActivity.class, ocr.intent).setup().get();
        // This intent is kept so that receiveResult can match the camera reply to the request the
        // screen made.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        String path = ocr.intent.getStringExtra("path");
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // The JPEG has to exist at the screen's path before the camera result arrives, since the
        // reply's uri points at this file.
        try (FileOutputStream out = new FileOutputStream(path)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(path);
        // The assertions expect Name and DrivingType to equal the name and drivingType values
        // written here as '|'-joined key=value pairs.
        exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "name=LI SI|cardNo=320102198805061234|drivingType=C1");
        exif.saveAttributes();
        // RESULT_OK comes with no data intent, so the only thing that carries the picture is the
        // file at the path.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The page does not get the screen's result by itself here, so the test hands the code and
        // intent to the module under the request code the page used.
        module.onActivityResult(ocr.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Code 1 marks the success reply, and result holds the licence as a JSON string that is
        // parsed again below.
        assertEquals(1, callback.last().getIntValue("code"));
        JSONObject licence = JSON.parseObject(callback.last().getString("result"));
        assertEquals("LI SI", licence.getString("Name"));
        assertEquals("C1", licence.getString("DrivingType"));
        assertEquals("file://" + path, licence.getString("uri"));
    }

    /** An unknown type opens nothing, and the page that asked is told. */
    @Test
    public void startAnswersAnUnknownType() throws Exception {
        UniOCRModule module = UniHost.module("UniOCRModule");
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        module.setUniSDKInstance(new ContextUniSDKInstance(page));
        UniHost.Recorder callback = new UniHost.Recorder();
        module.start("{\"type\":\"9\"}", callback);

        // Code 0 with the text "type error" is the reply the page gets for a type the module does
        // not accept.
        assertEquals(0, callback.last().getIntValue("code"));
        assertEquals("type error", callback.last().getString("result"));
        // Null means the page started no activity for a result.
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }
}
