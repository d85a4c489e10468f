package com.authenliveness.baihe;

/**
 * Part of the stand-in for the vendor face engine com.authenliveness.baihe (not served by any
 * registry). It reads the luma plane of an NV21 camera frame as the app shows it: the buffer is the
 * landscape preview (rows of {@code height} pixels) and the picture is turned upright by 270
 * degrees, so the upright picture is {@code width} x {@code height}. A face is the box of the pixels
 * lighter than the middle of the frame's luma range; eyes and mouth are the dark pixels inside it.
 */
class FrameScan {
    final int width;
    final int height;
    private final byte[] frame;
    int threshold;
    int faces;
    float left, top, right, bottom;

    FrameScan(byte[] frame, int width, int height) {
        this.frame = frame;
        this.width = width;
        this.height = height;
        int min = 255, max = 0;
        for (int i = 0; i < width * height; i += 7) {
            int y = frame[i] & 0xFF;
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        threshold = (min + max) / 2;
        if (max - min < 40) {
            return; // a flat picture has no face
        }
        int l = width, t = height, r = -1, b = -1;
        long count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (luma(x, y) >= threshold) {
                    l = Math.min(l, x);
                    r = Math.max(r, x);
                    t = Math.min(t, y);
                    b = Math.max(b, y);
                    count++;
                }
            }
        }
        // a face is a lit area of at least 2% of the picture
        if (count * 50 >= (long) width * height) {
            faces = 1;
            left = l;
            top = t;
            right = r;
            bottom = b;
        }
    }

    /** Luma of the upright pixel (x, y). */
    int luma(int x, int y) {
        return frame[x * height + (height - 1 - y)] & 0xFF;
    }

    boolean dark(int x, int y) {
        return luma(x, y) < threshold;
    }

    /** Centroid {x, y, count} of the dark pixels in the box [x0, x1) x [y0, y1). */
    float[] darkCentroid(float x0, float y0, float x1, float y1) {
        float sx = 0, sy = 0;
        int n = 0;
        for (int y = (int) y0; y < (int) y1; y++) {
            for (int x = (int) x0; x < (int) x1; x++) {
                if (dark(x, y)) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        return n == 0 ? new float[] {(x0 + x1) / 2, (y0 + y1) / 2, 0} : new float[] {sx / n, sy / n, n};
    }
}
