/*
 * Builds its layout in code, opens the camera in onResume and releases it in onPause. Each press
 * requests one preview frame, which onPreviewFrame saves as a JPEG. The recorder shares the
 * camera, which startRecording unlocks and stopRecording locks back.
 */
package com.lorrirex.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;
import com.lorrirex.camera.state.CameraResult;
import com.lorrirex.common.photo.view.Preview;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Records a video of the car with sound. The first press starts recording and grabs the start
 * frame; the next three grab the body, side and seat frames, and the last of them stops and returns
 * result code 100 with a CameraResult as "cameraResult".
 */
@SuppressWarnings("deprecation")
public class CameraRecordActivity extends Activity implements View.OnClickListener, Camera.PreviewCallback {
    public static final int RESULT_RECORDED = 100;
    /**
     * LABELS is indexed by the number of frames taken so far, so the button always names the next
     * shot.
     */
    private static final String[] LABELS = {"开始录像", "拍车身", "拍侧面", "拍座椅"};
    /**
     * One slot per frame; a slot stays null if saving its JPEG failed.
     */
    private final String[] mFrames = new String[4];
    private int mPresses;
    private int mFrameCount;
    private Preview mPreview;
    private Camera mCamera;
    /**
     * Read once per resume and used to decode every preview frame, so the frames must have this
     * size.
     */
    private Camera.Size mPreviewSize;
    private MediaRecorder mRecorder;
    private String mVideoPath;
    private Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mPreview = new Preview(this, null);
        root.addView(mPreview);
        mButton = new Button(this);
        mButton.setText(LABELS[0]);
        mButton.setOnClickListener(this);
        root.addView(mButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open();
        mPreviewSize = mCamera.getParameters().getPreviewSize();
        mPreview.setCamera(mCamera);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recorder holds the unlocked camera, so it is stopped and the camera relocked before
        // release.
        stopRecording();
        if (mCamera != null) {
            mPreview.setCamera(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (mPresses == 0) {
            try {
                startRecording();
            } catch (Exception e) {
                Toast.makeText(this, "录像失败", Toast.LENGTH_SHORT).show();
                stopRecording();
                return;
            }
        }
        mPresses++;
        // The button stays disabled until the requested frame arrives, so each press yields one
        // frame.
        mButton.setEnabled(false);
        mCamera.setOneShotPreviewCallback(this);
    }

    private void startRecording() throws Exception {
        mVideoPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "car_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The camera must be unlocked before MediaRecorder can use it. The setters then follow
        // MediaRecorder's required order: sources, output format, encoders, then file and preview
        // before prepare.
        mCamera.unlock();
        mRecorder = new MediaRecorder();
        mRecorder.setCamera(mCamera);
        mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setOutputFile(mVideoPath);
        mRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
        mRecorder.prepare();
        mRecorder.start();
    }

    private void stopRecording() {
        if (mRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid data was recorded; it is caught so
                // release and lock still run.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
            mCamera.lock();
        }
    }

    /** Saves the frame as a JPEG; after the fourth, stops and returns. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "frame_" + System.currentTimeMillis() + "_" + mFrameCount + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The preview bytes are read as NV21, and the whole frame is compressed at quality 90.
            new YuvImage(data, ImageFormat.NV21, mPreviewSize.width, mPreviewSize.height, null)
                    .compressToJpeg(new Rect(0, 0, mPreviewSize.width, mPreviewSize.height), 90, out);
            mFrames[mFrameCount] = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count advances even when saving failed, so the flow still ends after four frames.
        mFrameCount++;
        // For example, after the first frame mFrameCount is 1, so the button reads 拍车身 and is
        // re-enabled; at 4 the code goes on to stop and return.
        if (mFrameCount < mFrames.length) {
            mButton.setText(LABELS[mFrameCount]);
            mButton.setEnabled(true);
            return;
        }
        stopRecording();
        CameraResult result = new CameraResult(mFrames[0], mFrames[1], mFrames[2], mFrames[3], mVideoPath);
        setResult(RESULT_RECORDED, new Intent().putExtra("cameraResult", result));
        finish();
    }
}
