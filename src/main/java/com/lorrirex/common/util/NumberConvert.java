package com.lorrirex.common.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads numbers out of byte arrays in a given byte order. */
public class NumberConvert {
    public static short convertShort(byte[] data, int start, ByteOrder order) {
        return ByteBuffer.wrap(data, start, 2).order(order).getShort();
    }

    public static int convertInt(byte[] data, int start, ByteOrder order) {
        return ByteBuffer.wrap(data, start, 4).order(order).getInt();
    }
}
