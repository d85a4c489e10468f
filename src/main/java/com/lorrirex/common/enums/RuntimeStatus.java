package com.lorrirex.common.enums;

/** Runtime status of the signed-in user, read by ActivityImpl's user check. */
public enum RuntimeStatus {
    NORMAL
}
