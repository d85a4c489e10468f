/*
 * Runs a liveness check screen. onCreate draws edge to edge into the display cutout on Android P
 * and later, then builds a LivenessDetector on the preview TextureView with this activity as
 * listener and starts it. Detector callbacks drive the rest: messages update the hint text, an
 * error shows its text and closes, and success stores both frames and closes with RESULT_OK.
 * onPause releases the camera and onResume calls begin. The frames are kept in static fields so
 * callers can read them after the activity ends, raw or as data URIs.
 */
package com.quatato.amlivenessmachine.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quatato.amlivenessmachine.LivenessDetector;
import com.quatato.amlivenessmachine.LivenessListener;
import com.quatato.amlivenessmachine.R;
import com.quatato.amlivenessmachine.support.DimenUtil;

public class AmLivenessActivity extends Activity implements LivenessListener {

    private LivenessDetector controller;

    /**
     * Set only in onSuccess, so they stay null until the first success, and an error does not
     * clear a pair left by an earlier run.
     */
    private static byte[] firstImage;
    private static byte[] lastImage;

    public static byte[] getFirstImage() {
        return firstImage;
    }

    public static String getFirstImageBase64() {
        // Prefixes a jpg data URI header; Base64.DEFAULT wraps the encoded text with line breaks.
        return firstImage == null ? null : "data:image/jpg;base64," + Base64.encodeToString(firstImage, Base64.DEFAULT);
    }

    public static byte[] getLastImage() {
        return lastImage;
    }

    public static String getLastImageBase64() {
        return lastImage == null ? null : "data:image/jpg;base64," + Base64.encodeToString(lastImage, Base64.DEFAULT);
    }

    @Override
    public void onError(String message) {
        hintView.setText(message);
        // No result is set here, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onSuccess(byte[] first, byte[] end) {
        firstImage = first;
        lastImage = end;
        // Must come before finish so the result is delivered with the closing activity.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMessage(String message) {
        hintView.setText(message);
    }

    private TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_amliveness);
        hintView = findViewById(R.id.textview_hint);
        // The bottom padding is the screen width plus 80dp, keeping the hint above that area. At
        // 1080px wide and density 3 it is 1080 + 240 = 1320px.
        hintView.setPadding(0, 0, 0, getWindowManager().getDefaultDisplay().getWidth() + DimenUtil.dpToPx(80));
        controller = new LivenessDetector(this, this, (TextureView) findViewById(R.id.preview_view));
        controller.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so begin follows start on first launch and runs
        // again after each pause.
        controller.begin();
    }

    /**
     * 点击关闭图标触发的按钮事件。
     */
    public void onclickClose(View view) {
        finish();
    }
}
