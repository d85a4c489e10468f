/*
 * Each cipher type carries the byte it is written as.
 */
package com.lorrirex.common.enums;

/**
 * 密码的类型: one byte in the packet head.
 */
public enum CipherType {
    None((byte) 0), AES((byte) 1), DES((byte) 2), DESede((byte) 3);

    private final byte mValue;

    CipherType(byte value) {
        mValue = value;
    }

    public byte value() {
        return mValue;
    }

    /**
     * Overloads Enum.valueOf(String) for the wire byte; an unknown byte such as 4 throws
     * IllegalArgumentException.
     */
    public static CipherType valueOf(byte value) {
        for (CipherType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown cipher type: " + value);
    }
}
