/*
 * Resizes bitmaps to exact target dimensions.
 */
package com.fenlaza.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtil {

    /**
     * Scales a bitmap to the given width and height.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        Matrix matrix = new Matrix();
        // Each scale factor is target over source for its axis, so 200x100 to 100x100 gives 0.5
        // and 1.0; true turns on filtering.
        matrix.postScale((float) dstWidth / bitmap.getWidth(), (float) dstHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
