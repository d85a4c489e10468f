/*
 * Two photo file helpers. One reads a picture's EXIF orientation tag as a rotation in degrees, and
 * the other copies an InputStream into a file in 8 KB chunks. Both report failure through their
 * return value instead of throwing.
 */
package com.lorrirex.common.photo.util;

import android.media.ExifInterface;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /** The clockwise turn the picture's EXIF orientation asks for: 0, 90, 180 or 270. */
    public static int getRotateDegree(String path) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL. Mirrored and transposed orientations also
            // fall to the default case, so they give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            return 0;
        }
    }

    /** Copies the stream into the file; false if that fails. */
    public static boolean writeFile(String path, InputStream in) {
        // An existing file at the path is overwritten. Only the output stream is closed here; the
        // input stream stays open for the caller.
        try (FileOutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
