package com.lorrirex.common.photo.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

@SuppressWarnings("deprecation")
public class MyUtil {
    /** A copy of the bitmap turned clockwise by degree. */
    public static Bitmap RotationBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The turn that makes a picture of the camera upright on the landscape screen (display turned
     * 90 degrees), or -1 if there is no such camera.
     */
    public static int getDegrees(int cameraId) {
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return -1;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + 90) % 360;
        }
        return (info.orientation - 90 + 360) % 360;
    }
}
