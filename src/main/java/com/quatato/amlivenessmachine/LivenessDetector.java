/*
 * Drives a front-camera liveness check shown in a TextureView, working through a queue of action
 * ids one at a time. begin() opens the camera, either at once or from onSurfaceTextureAvailable,
 * and onPreviewFrame skips the first four frames, then configures the engine for the head action
 * and feeds it frames until a result arrives. Engine events come back through onStep, which shows
 * and plays prompts, and onResult, which pops the action on code 110 or counts a failure. It then
 * finishes, fails, or rewinds the frame counter so detection restarts. Final outcomes reach the
 * LivenessListener through runnables posted on the handler or the UI thread.
 */
package com.quatato.amlivenessmachine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.view.TextureView;

import com.quatato.amlivenessmachine.detect.DetectionListener;
import com.quatato.amlivenessmachine.detect.DetectionResult;
import com.quatato.amlivenessmachine.detect.DetectorEngine;
import com.quatato.amlivenessmachine.detect.FaceInfo;
import com.quatato.amlivenessmachine.support.ImageUtils;
import com.quatato.amlivenessmachine.support.LivenessConfig;
import com.quatato.amlivenessmachine.support.LivenessSession;

import java.util.ArrayList;
import java.util.List;

public class LivenessDetector implements Camera.PreviewCallback, TextureView.SurfaceTextureListener, DetectionListener {
    LivenessListener callback;
    private Activity activity;
    private TextureView textureView;
    private DetectorEngine detector;

    private boolean surfaceReady;   // 预览界面是否左好了
    private Camera camera;

    /**
     * Timeouts passed to LivenessConfig.initConfig for each action.
     */
    private int actionTimeout = 2;
    private int liveDetTimeout = 3;
    /**
     * Consecutive non-110 results tolerated: onResult calls fail when failCount reaches this, and
     * a passed action resets failCount to 0.
     */
    private int maxFailures = 15;

    /**
     * Detection for the head action starts on the frame where this reaches exactly 5. After the
     * last action onResult does not rewind it, so it keeps climbing past 5 and the start branch,
     * which reads actionQueue.get(0), is not taken with an empty queue.
     */
    private int previewFrameCount = 0;
    /**
     * Action ids still to pass; index 0 is the one being detected and is removed when it passes.
     */
    private List<Integer> actionQueue = new ArrayList<>();

    /**
     * While true, preview frames are not fed to the engine; cleared once detection starts and set
     * again by start and onResult.
     */
    private boolean idle = true;
    private Handler handler = new Handler();

    /**
     * Bytes of the first passing result's bitmap, kept across actions and handed out as the first
     * image.
     */
    private byte[] previewBuffer;

    int failCount = 0;

    /**
     * Counts 105 steps since the last failure; onResult resets it to 1, so the first 105 after
     * each failure is again silent.
     */
    private int pauseCount = 1;


    public LivenessDetector(Activity activity, LivenessListener listener, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
        callback = listener;

        // The engine is created once here and reused for every action; start() is what adds this
        // object as its listener.
        LivenessConfig.fillActionIds(actionQueue);
        detector = LivenessConfig.initEngine();
        detector.removeListener(this);
    }

    /**
     * Does nothing if a camera is already open. When opening or configuring throws, the camera is
     * released and the failure is reported through onError.
     */
    private void openCamera() {
        if (null == camera) {
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);//打开相机
                Camera.Parameters parameters = camera.getParameters();
                // Frames arrive 640x480 in sensor orientation; with the 90 degree display
                // rotation, the rest of the class treats them as 480x640.
                parameters.setPreviewSize(640, 480);

                camera.setDisplayOrientation(90);
                camera.setParameters(parameters);

                Matrix matrix = new Matrix();

                RectF src = new RectF(0, 0, 480, 640); // after rotate reverse
                // Scales the view horizontally to match the rotated frame: for a 1080x1920 view,
                // 1080/1920 is 0.5625, times 640 is 360, and 480/360 gives a scale of about 1.33.
                float scale = 480 / (textureView.getWidth() / (float) textureView.getHeight() * 640);
                src.offset(src.centerX(), src.centerY());
                matrix.setScale(scale, 1.0f, src.centerX(), src.centerY());

                textureView.setTransform(matrix);

                camera.setPreviewTexture(textureView.getSurfaceTexture());
                camera.startPreview();//开启预览

                // From here every preview frame is delivered to onPreviewFrame.
                camera.setPreviewCallback(this);
            } catch (Exception e) {
                // Releasing sets camera back to null, so a later openCamera call can try again.
                releaseCamera();
                callback.onError(getPromptText(204));
            }
        }
    }

    /**
     * Plays the clip for the code, then posts its text to the UI thread; a code for which
     * getPromptText returns null posts nothing.
     */
    private void showPrompt(int code) {
        playVoicePrompt(code);
        String content = getPromptText(code);
        if (content != null) {
            this.activity.runOnUiThread(new MessageResultRunnable(this, content));
        }
    }

    public void start() {
        // Releasing the prompter also clears its singleton, so the next prompt gets a new
        // MediaPlayer instead of the released one.
        idle = true;
        VoicePrompter.getInstance(this.activity).release();
        detector.addListener(this);
    }

    @Override
    public void onAngle(float angle) {


    }

    @Override
    public void onStep(int param) {
        // the first 105 step is not announced
        if (param == 105) {
            if (pauseCount > 1) {
                showPrompt(param);
            }
            pauseCount++;
        } else {
            showPrompt(param);
        }
    }

    @Override
    public void onResult(DetectionResult detectionResult) {
        // The engine is stopped before either branch, so a new run starts only through
        // onPreviewFrame.
        detector.stop();
        idle = true;
        if (detectionResult.getCode() == 110) {
            Bitmap bitmap = detectionResult.getBitmap();
            // Only the first passing bitmap is kept; later passes leave previewBuffer as it is.
            if (bitmap != null && previewBuffer == null) {
                previewBuffer = ImageUtils.bitmapToBytes(bitmap);
            }
            failCount = 0;
            this.actionQueue.remove(0);
            if (this.actionQueue.size() <= 0) {
                // Returning here skips the counter rewind, so no further detection starts after
                // the last action.
                finishWithImages(previewBuffer, ImageUtils.bitmapToBytes(bitmap));
                return;
            }
        } else {
            // With maxFailures at 15, the fifteenth non-110 result in a row goes to fail instead
            // of the retry prompt.
            failCount++;
            pauseCount = 1;
            if (failCount >= maxFailures) {
                fail(detectionResult.getCode());
                return;
            }
            showPrompt(204);
        }
        // restart detection on the next preview frame
        previewFrameCount = 4;
    }

    @Override
    public void onFace(FaceInfo faceInfo) {


    }

    /**
     * Shows and plays code 201, then posts BytesResultRunnable with the first and last images after
     * 2000 ms.
     */
    public void finishWithImages(byte[] first, byte[] last) {
        showPrompt(201);
        handler.postDelayed(new BytesResultRunnable(this, first, last), 2000);
    }

    /**
     * Returns null for any code not listed, including 105 and 110, which leaves showPrompt with no
     * text to post.
     */
    public String getPromptText(int param) {
        String message = null;
        switch (param) {
            case 100:
                message = "多张人脸";
                break;
            case 101:
            case 102:
                message = "动作不符合规范";
                break;
            case 103:
                message = "人脸出框";
                break;
            case 200:
                message = "请将头像位于取景框内，等待动作提示";
                break;
            case 201:
                message = "验证成功，感谢你的配合";
                break;
            case 202:
                message = "该动作检测失败";
                break;
            case 203:
                message = "很好，下一步";
                break;
            case 204:
                message = "请重试";
                break;
            case 107:
                message = "检测超时，请重试";
                break;
            case 108:
                message = "抱歉，动作不符合规范，请重试";
                break;
            case 109:
                message = "请获取合格的现场照";
                break;
            case 112:
                message = "请缓慢仰头并回位";
                break;
            case 113:
                message = "请向左摇头并回位";
                break;
            case 114:
                message = "请向右摇头并回位";
                break;
            case 115:
                message = "请反复张嘴";
                break;
            case 116:
                message = "请眨眼";
                break;
            case 118:
                message = "请正对画面";
                break;
            default:
                break;
        }
        return message;
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            // Nulling the field lets openCamera open the camera again.
            camera = null;
        }
    }

    public void begin() {
        LivenessSession.getInstance().init(activity);
        // surfaceReady becomes true only in onSurfaceTextureAvailable, so before the first surface
        // callback this registers the listener and the camera opens from there.
        if (surfaceReady) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    /**
     * Plays the failure clip, then posts CodeResultRunnable with the code after 3000 ms.
     */
    public void fail(int param) {
        playVoicePrompt(param);
        handler.postDelayed(new CodeResultRunnable(this, param), 3000);
    }

    public void playVoicePrompt(int param) {
        // 0 means no clip; codes without a case, such as 204 and 105, play nothing.
        int resId = 0;
        switch (param) {
            case 100:
            case 101:
            case 102:
            case 103:
                resId = R.raw.liveness_failed_actionblend;
                break;
            case 200:
                resId = R.raw.liveness_begin;
                break;
            case 201:
                resId = R.raw.liveness_success;
                break;
            case 107:
                resId = R.raw.liveness_failed_actionblend;
                break;
            case 108:
                resId = R.raw.liveness_failed_actionblend;
                break;
            case 109:
                resId = R.raw.liveness_failed_actionblend;
                break;
            case 112:
                resId = R.raw.liveness_detection_pitch_up;
                break;
            case 113:
                resId = R.raw.liveness_detection_yaw_left;
                break;
            case 114:
                resId = R.raw.liveness_detection_yaw_right;
                break;
            case 115:
                resId = R.raw.liveness_detection_mouth_open;
                break;
            case 116:
                resId = R.raw.liveness_detection_eye_blink;
                break;
            case 118:
                resId = R.raw.liveness_detection_face;
                break;
            default:
                break;
        }
        if (resId != 0) {
            VoicePrompter.getInstance(activity).playRaw(resId);
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        previewFrameCount++;
        // The fifth frame starts the engine with detectFrame and, through the check below, is also
        // passed to feedFrame.
        if (previewFrameCount == 5) {
            // Rebuilt for every action, since the head of actionQueue changes after each pass.
            LivenessConfig.initConfig(this.activity, this.actionQueue.get(0), actionTimeout, liveDetTimeout);
            LivenessConfig.setFrameSize(480, 640);
            LivenessConfig.setDetectMode(0);
            detector.init(this.activity, LivenessConfig.config);
            detector.detectFrame(bytes, 480, 640);
            idle = false;
        }
        if (previewFrameCount >= 5 && !idle) {
            detector.feedFrame(bytes, 480, 640);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (!surfaceReady) {
            // Set before opening, so a later begin() call opens the camera directly.
            surfaceReady = true;
            openCamera();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Cleared so the next begin() waits for a new surface; returning false leaves releasing
        // the SurfaceTexture to the caller rather than the TextureView.
        this.surfaceReady = false;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
