package com.sellelia.sdk.common.util;

public class ByteUtils {
    /** Four bytes from offset, low byte first. */
    public static int bytesToInt(byte[] src, int offset) {
        return (src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24);
    }

    /** The packet check byte: all bytes before it XORed together, 0..255. */
    public static int findCRC(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i];
        }
        return crc & 0xFF;
    }

    /** 16-bit little-endian PCM samples as floats: length bytes give length / 2 samples. */
    public static float[] asFloatArray(byte[] data, int length) {
        float[] samples = new float[length / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
        }
        return samples;
    }
}
