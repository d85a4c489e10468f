package com.quatato.amlivenessmachine.support;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /** The bitmap as JPEG bytes; null for no bitmap. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
