// Stand-in for iflyrec's native SBC codec of the recording pen: no SBC here, the pen stand-in's
// audio is 8-bit G.711 mu-law at 16 kHz (16000 bytes a second, the rate the app reckons with);
// decode gives it back as 16 kHz 16-bit PCM, each sample on every channel asked for.
package com.iflyrec.tjapp.ble.sbc;

public class SbcEncoder {
    static int mode;

    public static void init(int mode) {
        SbcEncoder.mode = mode;
    }

    /** Returns the number of bytes written to out (as many samples as fit). */
    public static int decode(byte[] in, int len, int channels, byte[] out) {
        int n = Math.min(Math.min(len, in.length), out.length / (2 * channels));
        for (int i = 0; i < n; i++) {
            int u = ~in[i] & 0xff;
            int s = ((((u & 0x0f) << 3) + 0x84) << (u >> 4 & 7)) - 0x84;
            s = (u & 0x80) != 0 ? -s : s;
            for (int c = 0; c < channels; c++) {
                out[2 * (i * channels + c)] = (byte) s;
                out[2 * (i * channels + c) + 1] = (byte) (s >> 8);
            }
        }
        return n * 2 * channels;
    }
}
