// Stand-in for iflyrec's native SBC codec of the recording pen: no SBC here, decode hands the
// bytes on unchanged (as many as fit), so the audio path runs end to end.
package com.iflyrec.tjapp.ble.sbc;

public class SbcEncoder {
    static int mode;

    public static void init(int mode) {
        SbcEncoder.mode = mode;
    }

    /** Returns the number of bytes written to out. */
    public static int decode(byte[] in, int len, int channels, byte[] out) {
        int n = Math.min(Math.min(len, in.length), out.length);
        System.arraycopy(in, 0, out, 0, n);
        return n;
    }
}
