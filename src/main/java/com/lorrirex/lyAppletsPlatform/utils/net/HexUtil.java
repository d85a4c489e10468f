package com.lorrirex.lyAppletsPlatform.utils.net;

public class HexUtil {

    /**
     * Two lowercase hex characters per byte, as ShaUtil.byteArrayToHex.
     */
    public static String byte2HexStr(byte[] bytes) {
        return ShaUtil.byteArrayToHex(bytes);
    }

    /**
     * Reads upper or lower case; an odd length or a non-hex character throws
     * IllegalArgumentException.
     */
    public static byte[] hexStr2Bytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex.substring(2 * i, 2 * i + 2));
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
