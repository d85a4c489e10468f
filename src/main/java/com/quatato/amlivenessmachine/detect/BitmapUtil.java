package com.quatato.amlivenessmachine.detect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtil {
    /** A new bitmap turned clockwise by degree; the source is recycled. */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
