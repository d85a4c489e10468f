package com.lorrirex.common.enums;

/** Audio file types of the players and recorders. */
public enum FileType {
    AAC_M4A, AMR, iLBC, MP3
}
