package com.lorrirex.common.audio.ilbc;

/**
 * Stand-in for the native iLBC codec (JNI library not served by any registry). It keeps the
 * 16-bit PCM as it is, so a recording made with it plays back unchanged; it does not compress.
 */
public class ILBCCodec {
    /** Copies len bytes of PCM into out; returns the count written. */
    public static int encode(byte[] pcm, int offset, int len, byte[] out, int outOffset) {
        int count = Math.min(len, out.length - outOffset);
        System.arraycopy(pcm, offset, out, outOffset, count);
        return count;
    }

    /** Copies len bytes back into PCM; returns the count written. */
    public static int decode(byte[] encoded, int offset, int len, byte[] pcm, int pcmOffset) {
        int count = Math.min(len, pcm.length - pcmOffset);
        System.arraycopy(encoded, offset, pcm, pcmOffset, count);
        return count;
    }
}
