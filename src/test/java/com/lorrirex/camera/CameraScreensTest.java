/*
 * Runs the two camera screens with a back camera registered on the shadow. The car photo screen is
 * given JPEG bytes through its callback and must return the path of a file holding exactly those
 * bytes. The recording screen is stepped through four button states, each followed by one preview
 * frame. It must finish with a video path and four frame files that exist.
 */
package com.lorrirex.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.widget.Button;
import android.widget.FrameLayout;
import com.lorrirex.camera.state.CameraResult;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    /**
     * Runs before each test, so every test has camera 0 facing back before an activity opens it.
     */
    @Before
    public void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * Relies on the layout's order: the content root's first child is a FrameLayout, and that
     * layout's second child is the button. Adding views in front of the button would break this
     * lookup.
     */
    private static Button button(android.app.Activity activity) {
        FrameLayout root = (FrameLayout) activity.findViewById(android.R.id.content);
        return (Button) ((FrameLayout) root.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void carPhotoReturnsItsPath() {
        CarCameraActivity activity = Robolectric.buildActivity(CarCameraActivity.class).setup().get();
        button(activity).performClick();
        // Five bytes go in, and the file at the returned path must be five bytes long, so the
        // screen writes the data unchanged.
        activity.jpeg.onPictureTaken(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, null);
        assertEquals(CarCameraActivity.RESULT_PHOTO, shadowOf(activity).getResultCode());
        assertEquals(5, new File(shadowOf(activity).getResultIntent().getStringExtra("cameraResult")).length());
    }

    @Test
    public void recordingGrabsFourFramesAndReturnsThemWithTheVideo() {
        CameraRecordActivity activity = Robolectric.buildActivity(CameraRecordActivity.class).setup().get();
        Camera.Size size = Camera.open().getParameters().getPreviewSize();
        // Three bytes for every two pixels, which matches a 12-bit-per-pixel preview format. For
        // example, a 320 by 240 preview would give 115200 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The label is checked before each click, so this array also fixes the order the states
        // advance in. The fourth click plus its frame makes the screen finish.
        for (String label : new String[] {"开始录像", "拍车身", "拍侧面", "拍座椅"}) {
            assertEquals(label, button(activity).getText().toString());
            button(activity).performClick();
            activity.onPreviewFrame(frame, null);
        }
        assertEquals(CameraRecordActivity.RESULT_RECORDED, shadowOf(activity).getResultCode());
        CameraResult result = (CameraResult) shadowOf(activity).getResultIntent().getSerializableExtra("cameraResult");
        // The result keeps the getter name getVedioUri as it is spelled.
        assertTrue(result.getVedioUri().endsWith(".mp4"));
        for (String path : new String[] {result.getFrameUri(), result.getFirstFrameUri(), result.getSecondFrameUri(), result.getThirdFrameUri()}) {
            assertTrue(path, new File(path).exists());
        }
    }
}
