package com.quatato.amlivenessmachine;

import java.util.Arrays;

/**
 * Camera frames for the liveness tests: NV21, 640x480 landscape as the front camera gives them,
 * showing upright a light face box with dark eyes and mouth on a dark background.
 */
public class Faces {
    static final int W = 480, H = 640;

    /** No face: an even, dark picture. */
    public static byte[] none() {
        byte[] f = new byte[W * H * 3 / 2];
        Arrays.fill(f, 0, W * H, (byte) 16);
        Arrays.fill(f, W * H, f.length, (byte) 128);
        return f;
    }

    /**
     * @param eyeFrac height of the eyes in the face box (0.4 looks straight ahead, less is head up)
     * @param eyesOpen whether the pupils show
     * @param mouth opening of the mouth in pixels
     */
    public static byte[] face(float eyeFrac, boolean eyesOpen, int mouth) {
        byte[] f = none();
        fill(f, 120, 150, 360, 450, 200);
        if (eyesOpen) {
            int y = (int) (150 + eyeFrac * 300);
            fill(f, 187, y - 3, 197, y + 3, 16);
            fill(f, 283, y - 3, 293, y + 3, 16);
        }
        fill(f, 215, 375, 265, 375 + Math.max(2, mouth), 16);
        return f;
    }

    private static void fill(byte[] f, int x0, int y0, int x1, int y1, int luma) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                f[x * H + (H - 1 - y)] = (byte) luma;
            }
        }
    }
}
