/*
 * A SurfaceView that runs a camera preview only while it has both a camera and a live surface.
 * setCamera and surfaceCreated both call startPreview, which returns early unless both are
 * present, so the two calls may come in either order. When the surface is destroyed the preview
 * stops but the camera is kept, so a new surface restarts it. The view never opens or releases a
 * camera.
 */
package com.lorrirex.common.photo.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.IOException;

/** Shows the preview of the camera it is given, once its surface exists. */
@SuppressWarnings("deprecation")
public class Preview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean mSurfaceReady;

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this registration, the surface lifecycle callbacks below would never reach this
        // view.
        getHolder().addCallback(this);
    }

    /** A null camera stops showing the old one. */
    public void setCamera(Camera camera) {
        // The old camera is stopped only when a different one replaces it; passing the same camera
        // again just reattaches it and restarts its preview.
        if (mCamera != null && mCamera != camera) {
            mCamera.stopPreview();
        }
        mCamera = camera;
        startPreview();
    }

    public void switchCamera(Camera camera) {
        setCamera(camera);
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            // A failure is only printed, and the preview stays off.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
