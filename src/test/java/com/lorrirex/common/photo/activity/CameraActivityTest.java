/*
 * Drives CameraActivity with a shadow back camera. Pressing the shutter and handing a JPEG to the
 * activity's jpeg callback makes it save the picture and start PhotoShowActivity with the path. A
 * cancelled preview turns the shutter back on and leaves the activity open. The preview's use
 * button returns RST_PHOTO_DEAL_SUCESS_NO with the path, and feeding that back makes
 * CameraActivity finish.
 */
package com.lorrirex.common.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import com.lorrirex.common.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    @Test(timeout = 20000)
    public void savesThePictureShowsItAndFinishesWhenItIsUsed() throws Exception {
        // Registers camera 0 as a back camera at orientation 90 so the activity finds a camera
        // during setup.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        activity.findViewById(R.id.iv_camera_take_photo).performClick();
        activity.jpeg.onPictureTaken(jpeg.toByteArray(), null); // what the camera hands back
        Intent show = null;
        // The picture is handled asynchronously, so the loop sleeps and idles the main looper
        // until the PhotoShowActivity start appears; the test timeout bounds the loop.
        while (show == null) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            show = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        File photo = new File(show.getStringExtra("PhotoPath"));
        assertTrue(photo.length() > 0);

        // back from the preview: the shutter works again, the screen stays
        shadowOf(activity).receiveResult(show, Activity.RESULT_CANCELED, null);
        assertTrue(activity.findViewById(R.id.iv_camera_take_photo).isEnabled());
        assertFalse(activity.isFinishing());

        // The preview is built from the same intent, so it reads the same PhotoPath extra;
        // tv_right is the button that uses the photo.
        PhotoShowActivity preview = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        preview.findViewById(R.id.tv_right).performClick();
        assertEquals(CameraActivity.RST_PHOTO_DEAL_SUCESS_NO, shadowOf(preview).getResultCode());
        assertEquals(photo.getPath(), shadowOf(preview).getResultIntent().getStringExtra("photoPath"));
        // Passing the preview's code and data back to the camera activity is what makes it finish.
        shadowOf(activity).receiveResult(show, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
