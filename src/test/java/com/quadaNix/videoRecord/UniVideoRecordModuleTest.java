/*
 * Runs the video record module's two camera screens under Robolectric with a shadow back camera.
 * Each test calls the module, builds the screen from the intent the page recorded, drives that
 * screen to a result by hand, and forwards the result to the module's onActivityResult. The
 * recording test clicks the screen's button and feeds preview frames. The photo test calls the
 * screen's picture callback directly with a few bytes that begin with the JPEG start marker.
 */
package com.quadaNix.videoRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.widget.Button;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenlaza.MainActivity;
import com.lorrirex.camera.CameraRecordActivity;
import com.lorrirex.camera.CarCameraActivity;
import com.quadaNix.UniHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

import io.dcloud.feature.uniapp.ContextUniSDKInstance;

@RunWith(RobolectricTestRunner.class)
public class UniVideoRecordModuleTest {
    private UniVideoRecordModule module;
    private Activity page;
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh recorder and
     * callback.last() only sees its own replies.
     */
    private final UniHost.Recorder callback = new UniHost.Recorder();

    @Before
    public void setUp() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back-facing camera with id 0 is registered before any screen is built, so it is there
        // when a screen opens the camera.
        ShadowCamera.addCameraInfo(0, back);
        // Both permissions are granted on the application before the page and the camera screens
        // exist.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        module = UniHost.module("UniVideoRecordModule");
        page = Robolectric.buildActivity(MainActivity.class).setup().get();
        module.setUniSDKInstance(new ContextUniSDKInstance(page));
    }

    /**
     * Finds the button by position: child 1 of the first child of the content frame. Any change to
     * that screen's view order breaks these casts.
     */
    private static Button button(Activity activity) {
        FrameLayout root = (FrameLayout) activity.findViewById(android.R.id.content);
        return (Button) ((FrameLayout) root.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void presentGivesTheVideoAndItsFourFrames() {
        module.present(callback);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        CameraRecordActivity recorder = Robolectric.buildActivity(CameraRecordActivity.class, started.intent).setup().get();
        // The preview size is read from the shadow camera so that each fed frame matches what the
        // recorder expects.
        Camera.Size size = Camera.open().getParameters().getPreviewSize();
        // Each pass clicks once and then delivers one frame; these four passes are what the four
        // captures asserted below rely on.
        for (int i = 0; i < 4; i++) {
            button(recorder).performClick();
            // An NV21 frame is width*height*3/2 bytes, so a 640x480 preview gives 460800 bytes.
            recorder.onPreviewFrame(new byte[size.width * size.height * 3 / 2], null);
        }
        module.onActivityResult(started.requestCode, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());

        assertEquals(1, callback.last().getIntValue("code"));
        JSONObject video = JSON.parseObject(callback.last().getString("result"));
        assertTrue(video.getString("videoURL"), video.getString("videoURL").matches("file:///.+\\.mp4"));
        assertEquals(4, video.getJSONArray("videoCaptures").size());
    }

    @Test
    public void takeHeadStockPhotoGivesThePhotosPath() throws Exception {
        module.takeHeadStockPhoto(callback);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        CarCameraActivity camera = Robolectric.buildActivity(CarCameraActivity.class, started.intent).setup().get();
        // the camera's picture (Robolectric's camera gives an empty one)
        Field jpeg = CarCameraActivity.class.getDeclaredField("jpeg");
        // The field is private, so access has to be opened before get can read the callback.
        jpeg.setAccessible(true);
        ((Camera.PictureCallback) jpeg.get(camera)).onPictureTaken(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, null);
        module.onActivityResult(started.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertEquals(1, callback.last().getIntValue("code"));
        // The reply's result must be exactly the cameraResult extra that the screen put in its
        // result intent.
        assertEquals(shadowOf(camera).getResultIntent().getStringExtra("cameraResult"), callback.last().getString("result"));
    }
}
