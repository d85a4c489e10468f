package com.lorrirex.common.enums;

/** States of AudioPlayer and AudioRecorder. */
public enum MediaPlayerStatus {
    Initial, Started, Paused, Resumed, Stoped
}
