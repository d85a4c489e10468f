// Stand-in for iflyrec's native denoise engine: keeps no model, writes the first channel of the
// interleaved samples back as 16-bit little-endian PCM unchanged and returns the number written.
package com.iflyrec.tjapp.ble.denoise;

import android.content.Context;

public class DenoiseEngine {
    static boolean ready;

    public static void init(Context context) {
        ready = true;
    }

    /** Returns 0 (taken) for a non-empty resource, -1 otherwise. */
    public static int addResource(byte[] data, int len, int type) {
        return data != null && len > 0 ? 0 : -1;
    }

    public static int denoise(float[] frames, int len, int channels, byte[] out) {
        int n = Math.min(Math.min(len, frames.length) / channels, out.length / 2);
        for (int i = 0; i < n; i++) {
            int s = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(frames[i * channels])));
            out[2 * i] = (byte) s;
            out[2 * i + 1] = (byte) (s >> 8);
        }
        return n;
    }
}
