/*
 * Static byte helpers for OTA code: hex text for logs, counting and locating clear bits in a byte
 * bitmap, and little-endian integer decoding.
 */
package com.sellelia.sdk.ble.ota;

import com.sellelia.sdk.common.util.DebugLog;

public class OtaUtils {
    /**
     * Each byte becomes two lowercase hex digits after a space, so {0x0A, 0xFF} gives " 0a ff" and
     * an empty array gives an empty string.
     */
    public static String hexBuffer2String(byte[] buffer) {
        String text = "";
        for (int i = 0; i < buffer.length; i++) {
            String temp = Integer.toHexString(buffer[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            text += " " + temp;
        }
        return text;
    }

    public static void printHexBuffer(String tag, byte[] buffer) {
        DebugLog.v(tag, hexBuffer2String(buffer));
    }

    public static int countZeroBit(byte[] version) {
        int sum = 0;
        for (byte b : version) {
            // b |= b + 1 sets the lowest clear bit, so the loop runs once per zero bit until b is
            // 0xFF (-1); 0xFD takes one pass.
            while (b + 1 != 0) {
                b |= b + 1;
                sum++;
            }
        }
        return sum;
    }

    public static int byteToInt(byte b) {
        return 0xff & b;
    }

    /**
     * Lists positions of clear bits, counting from bit 0 of the first byte upward; {0xFF, 0xFE}
     * gives [8].
     */
    public static int[] getZeroBitIndexMap(byte[] version) {
        int[] map = new int[countZeroBit(version)];
        int pos = 0;
        int mapPos = 0;
        for (byte b : version) {
            for (int i = 0; i < 8; ++i) {
                int mask = 0x01 << pos % 8;
                if ((mask & b) == 0) {
                    map[mapPos++] = pos;
                }
                pos++;
            }
        }
        return map;
    }

    /**
     * Reads four bytes little-endian from offset, so {0x01, 0x02, 0x03, 0x04} gives 0x04030201.
     */
    public static int byteArrayToInt(byte[] b, int offset) {
        return   b[offset++] & 0xff
                | (b[offset++] & 0xff) << 8
                | (b[offset++] & 0xff) << 16
                | (b[offset] & 0xff) << 24;
    }

    /**
     * Reads two bytes little-endian; masking keeps the result between 0 and 65535.
     */
    public static int byteArrayToShort(byte[] b, int offset) {
        return   b[offset] & 0xff
                | (b[offset +1] & 0xff) << 8;
    }
}
