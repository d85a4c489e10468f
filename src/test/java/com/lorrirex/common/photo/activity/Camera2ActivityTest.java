/*
 * Drives Camera2Activity through one capture under Robolectric. The activity starts
 * ACTION_IMAGE_CAPTURE with a content Uri, the test writes a JPEG where the camera app would, and
 * then it feeds back RESULT_OK. After that it types a new name in the rename dialog and checks the
 * activity's result.
 */
package com.lorrirex.common.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import com.lorrirex.common.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Camera2ActivityTest {
    @Test
    public void takesAPictureStampsItAndReturnsItsNameAndPath() throws Exception {
        Camera2Activity activity = Robolectric.buildActivity(Camera2Activity.class).setup().get();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The photo file is taken to be the Uri's last path segment inside the app's external
        // Pictures directory.
        File original = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(original)) { // what the camera app writes
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // Idling the main looper runs the result handling, which shows the rename dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // By the time the dialog shows, the original file is gone; the asserts after the click
        // find the picture saved under the typed name in the same directory.
        assertFalse(original.exists());
        ((EditText) dialog.findViewById(R.id.et_rename)).setText("门店照片");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming finishes with RESULT_OK, with extras "name", the typed text, and "path", that
        // name plus ".jpg".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("门店照片", result.getStringExtra("name"));
        File saved = new File(result.getStringExtra("path"));
        assertEquals(original.getParentFile(), saved.getParentFile());
        assertEquals("门店照片.jpg", saved.getName());
        assertTrue(saved.length() > 0);
    }
}
