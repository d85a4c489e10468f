package com.lorrirex.common.file;

/** States of a file transfer task. */
public enum FileTaskStatus {
    Running, Paused, Completed
}
