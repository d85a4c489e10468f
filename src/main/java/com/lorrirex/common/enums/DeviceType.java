/*
 * Each device type carries the byte it is written as.
 */
package com.lorrirex.common.enums;

/**
 * 设备的类型: one byte in the packet head.
 */
public enum DeviceType {
    Unknown((byte) 0), Android((byte) 1);

    private final byte mValue;

    DeviceType(byte value) {
        mValue = value;
    }

    public byte value() {
        return mValue;
    }

    /**
     * Linear search over the values; any byte other than 0 or 1 throws IllegalArgumentException.
     */
    public static DeviceType valueOf(byte value) {
        for (DeviceType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown device type: " + value);
    }
}
