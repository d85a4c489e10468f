/*
 * Builds a preview and a shutter button in code and holds the camera only between onResume and
 * onPause. A press calls takePicture, whose JPEG callback saves the file and finishes the
 * activity.
 */
package com.lorrirex.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import com.lorrirex.common.photo.view.Preview;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo of the car with the back camera and returns result code 110 with the saved
 * JPEG's path as "cameraResult" (null if it could not be saved).
 */
@SuppressWarnings("deprecation")
public class CarCameraActivity extends Activity implements View.OnClickListener {
    public static final int RESULT_PHOTO = 110;
    private Preview mPreview;
    private Camera mCamera;
    private Button mShutter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mPreview = new Preview(this, null);
        root.addView(mPreview);
        mShutter = new Button(this);
        mShutter.setText("拍照");
        mShutter.setOnClickListener(this);
        root.addView(mShutter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open();
        mPreview.setCamera(mCamera);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; the preview is detached first.
        if (mCamera != null) {
            mPreview.setCamera(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Disabling the shutter prevents a second takePicture before the first one's callback; it
        // is never re-enabled because the callback finishes the activity.
        mShutter.setEnabled(false);
        // Null shutter and raw callbacks mean only the JPEG data is delivered.
        mCamera.takePicture(null, null, jpeg);
    }

    final Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "car_" + System.currentTimeMillis() + ".jpg");
            String path = null;
            // Null or empty data leaves path null and writes no file.
            if (data != null && data.length > 0) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    // path is set only after the write succeeds, so a failed write also returns
                    // null.
                    path = file.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The same result code is used either way; the caller tells success from failure by a
            // null path.
            setResult(RESULT_PHOTO, new Intent().putExtra("cameraResult", path));
            finish();
        }
    };
}
