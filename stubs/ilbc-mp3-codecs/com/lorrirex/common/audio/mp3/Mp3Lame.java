package com.lorrirex.common.audio.mp3;

/**
 * Stand-in for the native LAME MP3 encoder (JNI library not served by any registry). It writes the
 * samples as 16-bit little-endian PCM (the mean of the two channels) instead of MP3 frames.
 */
public class Mp3Lame {
    private static volatile boolean sOpen;

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
        sOpen = true;
    }

    /** Returns the bytes written to out, or -1 when not initialised or out is too small. */
    public static int encode(short[] left, short[] right, int samples, byte[] out) {
        if (!sOpen || samples * 2 > out.length) {
            return -1;
        }
        for (int i = 0; i < samples; i++) {
            int s = (left[i] + right[i]) / 2;
            out[2 * i] = (byte) s;
            out[2 * i + 1] = (byte) (s >> 8);
        }
        return samples * 2;
    }

    /** Nothing is held back between calls, so there is nothing to flush. */
    public static int flush(byte[] out) {
        return sOpen ? 0 : -1;
    }

    public static void close() {
        sOpen = false;
    }
}
